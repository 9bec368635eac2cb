/*
 * Declares a read that fills a sort-info block.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface SortInfoReader extends Reader {

	public void read(SortInfoData data) throws IOException;
}
