/*
 * Lets a writer send output to a given DataOutputStream or to a named file.
 */
package com.drateZa.Palm.DBScan;

import java.io.DataOutputStream;

public interface Writer extends Palm {

	public DataOutputStream getDataOutputStream();

	public void setDataOutputStream(DataOutputStream iDataOutputStream);

	public void setFileName(String fileName);
}
