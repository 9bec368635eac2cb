/*
 * Adds to RecordListRecordWriter a write for PrcRecordListRecordData entries.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface PrcRecordListRecordWriter extends RecordListRecordWriter {
	public void write(PrcRecordListRecordData rec) throws IOException ;
}
