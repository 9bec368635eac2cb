/*
 * Declares the typed read for a PRC record-list entry.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface PrcRecordListRecordReader extends RecordListRecordReader {
	public void read(PrcRecordListRecordData rec) throws IOException ;
}
