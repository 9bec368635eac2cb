/*
 * Base for record-list entry readers. Its getCreator and getType return null, and the read step is
 * left abstract.
 */
package com.drateZa.Palm.DBScan;

import java.io.DataInputStream;
import java.io.IOException;

public abstract class RecordListRecordReaderImpl extends RecordReaderImpl {

	/**
	 * RecordListRecordReaderImpl
	 */
	public RecordListRecordReaderImpl() {
	}

	/**
	 * RecordListRecordReaderImpl
	 */
	public RecordListRecordReaderImpl(DataInputStream _dataInputStream) {
		super(_dataInputStream);
	}

	public String getCreator() {
		// Returns null because record-list readers are not tied to one creator.
		return null;
	}

	/**
	 * Package-private here, but PdbRecordListRecordReaderImpl widens it to public to satisfy
	 * RecordListRecordReader.
	 */
	abstract void read(RecordListRecordData rec) throws IOException ;

	public String getType() {
		return null;
	}

}
