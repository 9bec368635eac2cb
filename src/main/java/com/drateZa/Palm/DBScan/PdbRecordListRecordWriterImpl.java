/*
 * Writes a PDB record-list entry as its data offset, attribute byte and unique ID, in the same
 * order that PdbRecordListRecordReaderImpl reads them. That shared order lets one class's output
 * be read back by the other.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public final class PdbRecordListRecordWriterImpl extends RecordListRecordWriterImpl implements Palm, RecordListRecordWriter {


	public void write(PdbRecordListRecordData rec) throws IOException {
		writeUInt32(rec.getRecordDataOffset());
		writeByte(rec.getAttributes());
		writeBytes(rec.getUniqueID());
	}

	public void write(RecordListRecordData rec) throws java.io.IOException {
		// The cast throws a ClassCastException for any other kind of record-list entry.
		write((PdbRecordListRecordData)rec);
	}


}
