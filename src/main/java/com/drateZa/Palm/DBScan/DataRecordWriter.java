/*
 * Declares a writer that outputs a DataRecordData and may throw IOException.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface DataRecordWriter 
extends Writer {

  public void write(DataRecordData data) throws IOException;

}
