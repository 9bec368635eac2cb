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

    int fileLength = this.getDataInputStream().available();
    database.setFileLength(fileLength);

    DatabaseHeaderReader dbHeaderReader = new DatabaseHeaderReader(this.getDataInputStream());
    dbHeaderReader.read(database.getDatabaseHeader());

    checkDatabaseHeader(database.getDatabaseHeader());

    int numRecords = database.getNumRecords();
    database.initializeRecordList(numRecords);
    if (numRecords <= 0)
    {
        this.getDataInputStream().close();
        return database;
    }

    Class cRecordListRecordReader = database.getClassForRecordListRecordReader();
    Class cRecordListRecordData = database.getClassForRecordListRecordData();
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

    readBytes(2); //skip anything in gap

    // AppInfo, SortInfo read
    int offset = database.getDatabaseHeader().getLength();
    offset = offset + 2; // 2 bytes gap are skipped
    offset = offset + numRecords*database.getRecord(0).getLength(); // rec header skipped
    int startOffset = offset;
    int endOffset = 0;

    int length = 0;

    if (database.hasAppInfoArea())
    {
        if (database.hasSortInfoArea())
            endOffset = database.getDatabaseHeader().getSortInfoAreaOffset();
        else
            if (database.getNumRecords() > 0)
                endOffset = database.getRecord(0).getRecordDataOffset();
            else
                endOffset = 80;

        // class keys: "2" AppInfo reader, "1" AppInfo data
        Class cAppInfoReader = database.getClassFor("2");
        AppInfoReader appInfoReader = (AppInfoReader) cAppInfoReader.newInstance();
        AppInfoData appInfoData = (AppInfoData) database.getClassFor("1").newInstance();
        appInfoData.setParent(database);
        database.setAppInfo(appInfoData);

        length = endOffset - startOffset;

        appInfoReader.setDataInputStream(readBytes(length));
        appInfoReader.read(appInfoData);

        offset = offset + length;
    }

    if (database.hasSortInfoArea())
    {
        System.out.println("");

        endOffset = database.getRecord(0).getRecordDataOffset();

        // class keys: "4" SortInfo data, "5" SortInfo reader
        SortInfoData sortInfoData = (SortInfoData) database.getClassFor("4").newInstance();
        SortInfoReader sortInfoReader = (SortInfoReader) database.getClassFor("5").newInstance();

        database.setSortInfo(sortInfoData);
        sortInfoData.setParent(database);

        // the SortInfo area starts behind an already read AppInfo area
        length = endOffset - offset;
        sortInfoReader.setDataInputStream(readBytes(length));
        sortInfoReader.read(sortInfoData);

        offset = offset + length;
    }

    RecordListRecordData recordListRecord;
    System.out.println("");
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

    // read Record Data; class keys: "8" data record reader, "7" data record data
    Class cDataRecordReader = database.getClassFor("8");
    DataRecordReader dataRecordReader = (DataRecordReader)cDataRecordReader.newInstance();
    Class cDataRecordData = database.getClassFor("7");

    System.out.println("");
    for(int i=0;i<database.getNumRecords();i++)
    {
        System.out.print(".");
        recordListRecord = database.getRecord(i);
        int dataRecordlength = recordListRecord.getDataRecordLength();
        // don't use data record without Bytes
        if (dataRecordlength > 0) {
          dataRecordReader.setDataInputStream(readBytes(dataRecordlength));
          DataRecordData dataRecordData = (DataRecordData)cDataRecordData.newInstance();
          dataRecordData.setRecordListRecord(recordListRecord);
          dataRecordReader.read(dataRecordData);
          recordListRecord.setDataRecordData(dataRecordData);
        }
    }

    this.getDataInputStream().close();
    return (Database)database;
}

public final void setInputFileName(String newFileName)
{
    setFileName(newFileName);
}

}
