/*
 * Fills a DatabaseHeader from the binary stream passed to the constructor, one field after
 * another. Each read advances the stream, so the calls must keep this order to match the byte
 * layout. The getCreator and getType overrides return null.
 */
package com.drateZa.Palm.DBScan;

import java.io.DataInputStream;
import java.io.IOException;

public final class DatabaseHeaderReader extends RecordReaderImpl
{

public DatabaseHeaderReader()
{
}

public DatabaseHeaderReader(DataInputStream in) 
{
    super(in);
}

public String getCreator() {return null;}

public String getType() {return null;}

public void read(DatabaseHeader databaseHeader) throws IOException
{
    // The name is a C string read from a fixed 32-byte field, before the two 16-bit words.
    databaseHeader.setName(readCString(32));
    databaseHeader.setAttributes(readUInt16());
    databaseHeader.setVersion(readUInt16());
    databaseHeader.setCreated(readUInt32ToDate());
    databaseHeader.setLastModification(readUInt32ToDate());
    databaseHeader.setLastBackup(readUInt32ToDate());
    databaseHeader.setModificationNumber(readUInt32());
    databaseHeader.setAppInfoAreaOffset(readUInt32());
    databaseHeader.setSortInfoAreaOffset(readUInt32());
    // Type and creator are kept as raw 4-byte arrays, not as strings.
    databaseHeader.setType(readBytes(4));
    databaseHeader.setCreator(readBytes(4));
    databaseHeader.setUniqueIDSeed(readUInt32());
    databaseHeader.setNextRecordListID(readUInt32());
    databaseHeader.setNumRecords(readUInt16());
}

}
