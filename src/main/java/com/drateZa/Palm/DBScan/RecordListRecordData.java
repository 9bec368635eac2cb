/*
 * Describes one record-list entry. It reaches the header, database, app info and the data record
 * that the entry points to. It carries the data offset, the record number and the unique ID, and
 * gives the ID back as bytes, as an int and as a String.
 */
package com.drateZa.Palm.DBScan;

public interface RecordListRecordData extends Data {

    /**
     * return length of this object
     */

    public int getLength();


    public AppInfoData getAppInfo();


    public DatabaseData getDatabase();


    public DatabaseHeader getDatabaseHeader();


    public DataRecordData getDataRecordData();


    /**
     * The data record length is kept apart from the offset, so readers can tell how many bytes
     * belong to this entry's record.
     */
    public int getDataRecordLength();

    public int getRecNumber();


    public String getRecNumberToString();

    public int getRecordDataOffset();


    public byte[] getUniqueID();


    public int getUniqueIDToInt();


    public String getUniqueIDToString();


    public void setDataRecordData(DataRecordData dataRecordData);


    public void setDataRecordLength(int newDataRecordLength);


    public void setRecNumber(int recNumber);


    public void setRecordDataOffset(int recordDataOffset);


    public void setUniqueID(byte[] uniqueID);


}
