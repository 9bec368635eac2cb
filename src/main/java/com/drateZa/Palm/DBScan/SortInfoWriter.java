/*
 * Declares a write that emits a sort-info block.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface SortInfoWriter extends Writer {
	public void write(SortInfoData data) throws IOException ;

}
