/*
 * Abstract base for a record-list entry. It stores the record number, the offset of the record's
 * data, its length, the unique ID bytes and the attached data record. It reaches the database
 * header and app info through its parent, which must be a DatabaseData. Subclasses supply
 * getLength and may override getUniqueIDToInt.
 */
package com.drateZa.Palm.DBScan;

public abstract class RecordListRecordDataImpl extends DataImpl implements RecordListRecordData {






    /**
     * recordDataOffset
     */
    private int recordDataOffset = 0;
    /**
     * recNumber
     */
    private int recNumber = 0;

    private DataRecordData dataRecordData;
    private int dataRecordLength;


    /**
     * uniqueID
     */
    private byte[] uniqueID;


    public final AppInfoData getAppInfo() {
        return getDatabase().getAppInfo();
    }

    public final AppInfoData getAppInfoData() {
        return getDatabase().getAppInfo();
    }

    public final String getCreator() {
        return null;
    }


    public final DatabaseData getDatabase() {
        // Throws ClassCastException if the parent is not a DatabaseData; getAppInfo,
        // getAppInfoData and getDatabaseHeader all go through here.
        return (DatabaseData) getParent();

    }

    public final DatabaseHeader getDatabaseHeader() {
        return getDatabase().getDatabaseHeader();
    }


    public final DataRecordData getDataRecordData() {
        return this.dataRecordData;
    }

    public final int getDataRecordLength() {
        return this.dataRecordLength;
    }

    public abstract int getLength();

    public final int getRecNumber() {
        return this.recNumber;
    }

    public final String getRecNumberToString() {
        return Integer.toString(getRecNumber());
    }

    /**
     * return recordDataOffset
     */
    public final int getRecordDataOffset() {
        return recordDataOffset;
    }

    public String getType() {
        return null;
    }

    /**
     * return uniqueID
     */
    public final byte[] getUniqueID() {
        return uniqueID;
    }

    public int getUniqueIDToInt() {
        // Default for entries without a numeric ID; PdbRecordListRecordDataImpl overrides it to
        // decode its three bytes.
        return 0;
    }

    public final String getUniqueIDToString() {
        // Bytes decode with the platform default charset; throws NullPointerException before a
        // unique ID has been set.
        return new String(getUniqueID());
    }

    public final void setDataRecordData(DataRecordData dataRecordData) {
        this.dataRecordData = dataRecordData;
        // Links the data record back to this entry as its parent, so the argument must not be
        // null.
        dataRecordData.setParent(this);
    }

    /**
     * @param newDataRecordLength
     */
    public final void setDataRecordLength(int newDataRecordLength) {
        this.dataRecordLength = newDataRecordLength;
    }

    /**
     * @param i
     */
    public final void setRecNumber(int i) {
        recNumber = i;
    }

    /**
     * Sets the recordDataOffset.
     */
    public final void setRecordDataOffset(int newRecordDataOffset) {
        recordDataOffset = newRecordDataOffset;
    }

    /**
     * Sets the uniqueID.
     */
    public final void setUniqueID(byte[] byteValue) {
        uniqueID = byteValue;
    }


}
