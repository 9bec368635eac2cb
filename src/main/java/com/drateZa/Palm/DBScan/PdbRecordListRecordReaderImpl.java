/*
 * Fills a PDB record-list entry from the input stream by reading its data offset, then its
 * attribute byte, then three unique-ID bytes. The generic read casts its argument and hands it to
 * the typed read, so both entry points share one field order.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public final class PdbRecordListRecordReaderImpl extends RecordListRecordReaderImpl implements PdbRecordListRecordReader, RecordListRecordReader, Palm {

	public void read(PdbRecordListRecordData rec ) throws IOException {
		rec.setRecordDataOffset(readUInt32());
		rec.setAttributes(readByte());
		// The ID is taken as exactly three raw bytes, so setUniqueID receives a three-element
		// array.
		rec.setUniqueID(readBytes(3));
	}

	public void read(RecordListRecordData rec) throws java.io.IOException {
		// Any entry that is not a PdbRecordListRecordData fails here with a ClassCastException.
		read((PdbRecordListRecordData)rec);

	}

}
