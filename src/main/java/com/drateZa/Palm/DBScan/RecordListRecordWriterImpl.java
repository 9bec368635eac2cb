/*
 * Base for record-list entry writers. Creator and type are null, and the entry write is abstract.
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public abstract class RecordListRecordWriterImpl extends RecordWriterImpl {

	public String getCreator() {
		return null;
	}

	public String getType() {
		return null;
	}

	public abstract void write(RecordListRecordData rec) throws java.io.IOException ;

}
