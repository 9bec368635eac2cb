/*
 * Declares a read that fills a PDB record-list entry from the stream, next to the generic read it
 * inherits.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface PdbRecordListRecordReader extends RecordListRecordReader {
	public void read(PdbRecordListRecordData rec) throws IOException ;
}
