/*
 * Reads a whole database file from the data input stream in file order: the header, a check of
 * creator and type against this reader, the record list entries, a two-byte gap, the optional
 * AppInfo and SortInfo areas, and then each record's data. The entry, area and record classes come
 * from the database through getClassFor and are created by reflection. Sizes of the areas and
 * records come from offset differences and from the length taken at the start. Progress dots go to
 * standard output, and the stream is closed before the method returns.
 */
package com.drateZa.Palm.DBScan;

public abstract class DatabaseReaderImpl extends RecordReaderImpl implements Reader, DatabaseReader
{

public DatabaseReaderImpl()
{
}

public DatabaseReaderImpl(String fileName)
{
    super(fileName);
}

protected final void checkDatabaseHeader(DatabaseHeader databaseHeader)
{
    // When getCreator or getType returns null, that check is skipped and any database is accepted
    // on that field.
    if (getCreator() != null ) {
        if (!getCreator().equals(databaseHeader.getCreatorString())) {
            throw new RuntimeException("wrong Reader for that Database !");
        }
    }
    if (getType() != null) {
        if (!getType().equals(databaseHeader.getTypeString())) {
            throw new RuntimeException("wrong Reader for that Database !");
        }
    }
}

public Database read() throws Exception
{
    DatabaseData database = new DatabaseData();

    // Relies on available() reporting every remaining byte before anything is read, because the
    // last record's data length is derived from this value.
    int fileLength = this.getDataInputStream().available();
    database.setFileLength(fileLength);

    DatabaseHeaderReader dbHeaderReader = new DatabaseHeaderReader(this.getDataInputStream());
    // Fills the database's own header object, so getNumRecords and the area offsets are usable
    // from here on.
    dbHeaderReader.read(database.getDatabaseHeader());

    checkDatabaseHeader(database.getDatabaseHeader());

    int numRecords = database.getNumRecords();
    database.initializeRecordList(numRecords);
    // With no records the stream is closed at once, and no AppInfo or SortInfo area is read.
    if (numRecords <= 0)
    {
        this.getDataInputStream().close();
        return database;
    }

    Class cRecordListRecordReader = database.getClassForRecordListRecordReader();
    Class cRecordListRecordData = database.getClassForRecordListRecordData();
    // A single entry reader shares the main stream, so the entries are read one after another in
    // record order.
    RecordListRecordReader reader = (RecordListRecordReader) cRecordListRecordReader.newInstance();
    reader.setDataInputStream(getDataInputStream());
    for (int i=0;i<database.getNumRecords();i++)
    {
        System.out.print(".");
        RecordListRecordData recordListRecord = (RecordListRecordData)cRecordListRecordData.newInstance();
        reader.read(recordListRecord);
        recordListRecord.setParent(database);
        recordListRecord.setRecNumber(i);
        database.setRecord(i, recordListRecord);
    }

    // Consumes the two gap bytes so that the next read starts at the AppInfo area.
    readBytes(2); //skip anything in gap

    // AppInfo, SortInfo read
    int offset = database.getDatabaseHeader().getLength();
    offset = offset + 2; // 2 bytes gap are skipped
    // For example, with 3 entries of 8 bytes each, the offset becomes 78 + 2 + 24 = 104.
    offset = offset + numRecords*database.getRecord(0).getLength(); // rec header skipped
    int startOffset = offset;
    int endOffset = 0;

    int length = 0;

    if (database.hasAppInfoArea())
    {
        // The AppInfo area ends where the SortInfo area begins or, if there is none, at the first
        // record's data offset.
        if (database.hasSortInfoArea())
            endOffset = database.getDatabaseHeader().getSortInfoAreaOffset();
        else
            if (database.getNumRecords() > 0)
                endOffset = database.getRecord(0).getRecordDataOffset();
            else
                endOffset = 80;

        Class cAppInfoReader = database.getClassFor(Database.TYPE_APP_INFO_READER);
        AppInfoReader appInfoReader = (AppInfoReader) cAppInfoReader.newInstance();
        AppInfoData appInfoData = (AppInfoData) database.getClassFor(Database.TYPE_APP_INFO_DATA).newInstance();
        appInfoData.setParent(database);
        database.setAppInfo(appInfoData);

        // For example, with startOffset 104 and a SortInfo offset of 160, 56 bytes are read and
        // passed to the AppInfo reader as a stream of their own.
        length = endOffset - startOffset;

        appInfoReader.setDataInputStream(readBytes(length));
        appInfoReader.read(appInfoData);

        offset = offset + length;
    }

    if (database.hasSortInfoArea())
    {
        System.out.println("");

        // The SortInfo area ends at the first record's data offset.
        endOffset = database.getRecord(0).getRecordDataOffset();

        SortInfoData sortInfoData = (SortInfoData) database.getClassFor(Database.TYPE_SORT_INFO_DATA).newInstance();
        SortInfoReader sortInfoReader = (SortInfoReader) database.getClassFor(Database.TYPE_SORT_INFO_READER).newInstance();

        database.setSortInfo(sortInfoData);
        sortInfoData.setParent(database);

        // the SortInfo area starts behind an already read AppInfo area
        length = endOffset - offset;
        // The offset already includes any AppInfo bytes read, so only the SortInfo bytes are taken
        // here.
        sortInfoReader.setDataInputStream(readBytes(length));
        sortInfoReader.read(sortInfoData);

        offset = offset + length;
    }

    RecordListRecordData recordListRecord;
    System.out.println("");
    // Each record's length is the next record's offset minus its own; for offsets 200 and 260 in a
    // 300-byte file, the lengths are 60 and 40.
    for (int i=0;i<numRecords-1;i++)
    {
        System.out.print(".");
        recordListRecord = database.getRecord(i);
        recordListRecord.setDataRecordLength(
            database.getRecord(i+1).getRecordDataOffset() -
                recordListRecord.getRecordDataOffset());
    }
    recordListRecord = database.getRecord(numRecords-1);
    recordListRecord.setDataRecordLength(fileLength -
        recordListRecord.getRecordDataOffset());

    // read Record Data
    Class cDataRecordReader = database.getClassFor(Database.TYPE_DATA_RECORD_READER);
    DataRecordReader dataRecordReader = (DataRecordReader)cDataRecordReader.newInstance();
    Class cDataRecordData = database.getClassFor(Database.TYPE_DATA_RECORD_DATA);

    System.out.println("");
    for(int i=0;i<database.getNumRecords();i++)
    {
        System.out.print(".");
        recordListRecord = database.getRecord(i);
        int dataRecordlength = recordListRecord.getDataRecordLength();
        // don't use data record without Bytes
        if (dataRecordlength > 0) {
          // readBytes reads on from the current position, so this depends on the record data
          // following in offset order with no gaps.
          dataRecordReader.setDataInputStream(readBytes(dataRecordlength));
          DataRecordData dataRecordData = (DataRecordData)cDataRecordData.newInstance();
          dataRecordData.setRecordListRecord(recordListRecord);
          dataRecordReader.read(dataRecordData);
          recordListRecord.setDataRecordData(dataRecordData);
        }
    }

    this.getDataInputStream().close();
    return database;
}

/**
 * Passes the name straight on to setFileName.
 */
public final void setInputFileName(String newFileName)
{
    setFileName(newFileName);
}

}
