/*
 * Lets a reader get its input from a byte array, a prepared DataInputStream or a file name.
 */
package com.drateZa.Palm.DBScan;

import java.io.DataInputStream;

public interface Reader extends Palm {

    public void setDataInputStream(byte[] b);

    public void setDataInputStream(DataInputStream dataInputStream);

    public void setFileName(String iFileName);

}
