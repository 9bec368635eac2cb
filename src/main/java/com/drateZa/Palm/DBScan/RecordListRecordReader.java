/*
 * Root reader contract for record-list entries, taking the generic entry type.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface RecordListRecordReader extends Reader {
	public void read(RecordListRecordData rec) throws IOException ;
}
