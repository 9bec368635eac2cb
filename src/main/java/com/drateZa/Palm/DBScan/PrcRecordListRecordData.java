/*
 * Adds a resource name, as raw bytes or as a String, to the shared record-list entry fields for
 * PRC entries, and defines the entry length and attribute flags.
 */
package com.drateZa.Palm.DBScan;

public interface PrcRecordListRecordData extends RecordListRecordData {



	/**
	 * Length, in the same unit as getLength, of one PRC record-list entry.
	 */
	public final static int PRC_RECORD_LIST_RECORD_LENGTH = 10;

	// FLAG:
	public final static int FLAG_IS_SECRET=16;
	/**
	 * 16, 32, 64 and 128 each set one separate bit, so flags combine with OR and are tested with
	 * AND, e.g. 32|64 = 96 marks in use and dirty.
	 */
	public final static int FLAG_IS_IN_USE=32;
	public final static int FLAG_IS_DIRTY=64;
	public final static int FLAG_IS_DELETED=128;


	public byte[] getResourceName() ;


	public String getResourceNameString();



	public void setResourceName(byte[] resNameB);




}
