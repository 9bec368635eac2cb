/*
 * Root writer contract for record-list entries.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface RecordListRecordWriter extends Writer {
	public void write(RecordListRecordData rec) throws IOException ;

}
