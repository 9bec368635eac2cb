/*
 * Holds the fields of a database header (name, four-byte type and creator codes, attribute bits,
 * dates, counters and area offsets), checks sizes when values are set, and writes every field into
 * an INI section. setAttributes also derives the isPRC flag from the executable bit, and setIsPRC
 * can override it later, so whichever of the two runs last decides isPDB and isPRC.
 */
package com.drateZa.Palm.DBScan;

import com.drateZa.IniHandler.IniFile;
import com.drateZa.IniHandler.IniSection;

import java.util.Date;

public final class DatabaseHeader extends DataImpl
{

// Data members
// **************************************************************************

private Date created = new Date();
/**
 * Both dates stay null until a setter is called, and addToIniFile hands them to setDateFor
 * unchanged.
 */
private Date lastBackup = null;
private Date lastModification = null;
private String name;
/**
 * Type and creator are always four bytes after any setter call, because the setters reject other
 * lengths.
 */
private byte[] type = new byte[4];
private byte[] creator = new byte[4];
private int attributes = 0;
private int version = 0;
private int modificationNumber = 0;
private int appInfoAreaOffset = 0;
private int sortInfoAreaOffset = 0;
private int uniqueIDSeed = 0;
private int nextRecordListID = 0;
private int numRecords = 0;

// Constants
// **************************************************************************

public final static int ATTR_IS_READ_ONLY = 0x0002; //2; // bit 1

public final static int ATTR_RESET_AFTER_INSTALL = 0x0020; // 32; //( 100000b );

public final static int ATTR_IS_DIRTY_APPINFO = 0x0004;

public final static int ATTR_IS_BACKUP = 0x0008; //8; //( 1000b );

public final static int ATTR_IS_OK_TO_OVERWRITE = 0x0010; //16; //( 10000b );

public final static int ATTR_IS_EXECUTABLE = 0x0001; //1; //( 1b );

/**
 * Fixed byte length of the header, returned by getLength; the reader adds it to the record list
 * size to find where the AppInfo area starts.
 */
public final static int LENGTH = 78;

public final static int ATTR_BEAM_LOCK = 0x0040; //64; //( 1000000b );

public static final String STR_DATABASE_HEADER = "Database Header";
public static final String STR_MODIFICATION_NUMBER = "ModificationNumber";

/**
 * Tracks the executable attribute bit unless setIsPRC is called after setAttributes.
 */
private boolean isPRC = false;

// **************************************************************************
public void addToIniFile(IniFile iniFile)
{
    // Attributes are written twice: as a plain int and, under "Attributes_", as the flag text
    // built by PalmIntFlag.
    IniSection iniSection = iniFile.createIniSection(STR_DATABASE_HEADER);
	iniSection.setStringFor("Name",getNameString());
	iniSection.setValueFor("Creator",getCreatorString());
	iniSection.setValueFor("Type",getTypeString());
	iniSection.setIntFor("Attributes",getAttributes());
	iniSection.setStringFor("Attributes_",new PalmIntFlag(getAttributes()).toFlagString());
	iniSection.setValueFor("Version",getVersion());
	iniSection.setDateFor("CreationDate",getCreated());
	iniSection.setDateFor("ModificationDate",getModificationDate());
	iniSection.setDateFor("LastBackupDate",getLastBackupDate());
	iniSection.setIntFor(STR_MODIFICATION_NUMBER,getModificationNumber());
	iniSection.setIntFor("AppInfoArea",getAppInfoAreaOffset());
	iniSection.setIntFor("SortInfoArea",getSortInfoAreaOffset());
	iniSection.setIntFor("UniqueIDSeed",getUniqueIDSeed());
	iniSection.setIntFor("NextRecordListID",getNextRecordListID());
	iniSection.setIntFor("NumRecords",getNumRecords());		 
}

public String creatorToString()
{
    // Decodes the four bytes with the platform default charset.
    return new String(creator);
}

public int getAppInfoAreaOffset()
{
    return appInfoAreaOffset;
}

public int getAttributes()
{
    return attributes;
}

public Date getCreated()
{
    return created;
}

public String getCreator()
{
    return creatorToString();
}

public byte[] getCreatorAsByteArray()
{
    // Returns the stored array itself, so writing into it changes this header.
    return creator;
}

public String getCreatorString()
{
    // getCreator already returns a String, so this builds an equal copy of it.
    return new String(getCreator());
}

public Date getLastBackup()
{
    return lastBackup;
}

public Date getLastBackupDate()
{
    return lastBackup;
}

public Date getLastModification()
{
    return lastModification;
}

public int getLength()
{
    return LENGTH;
}

public Date getModificationDate()
{
    return lastModification;
}

public int getModificationNumber()
{
    return modificationNumber;
}

public String getName()
{
    return name;
}

public String getNameString()
{
    return name;
}

public int getNextRecordListID()
{
    return nextRecordListID;
}

public int getNumRecords()
{
    return numRecords;
}

public int getSortInfoAreaOffset()
{
    return sortInfoAreaOffset;
}

public String getType()
{
    return getTypeString();
}

public byte[] getTypeAsByteArray()
{
    return type;
}

public String getTypeString()
{
    return new String(type);
}

public int getUniqueIDSeed()
{
    return uniqueIDSeed;
}

public int getVersion()
{
    return version;
}

public boolean hasAppInfoArea()
{
    // An offset of zero or below means there is no AppInfo area; the reader uses this to decide
    // whether to read one.
    if (getAppInfoAreaOffset() > 0) return true;
    return false;
}

public boolean hasSortInfoArea()
{
    if (getSortInfoAreaOffset() > 0) return true;
    return false;
}

/** Pilot Database */
public boolean isPDB()
{
    return !isPRC;
}

/** Pilot Resource */
public boolean isPRC()
{
    return isPRC;
}

public void setAppInfoAreaOffset(int newAppInfoAreaOffset)
{
	appInfoAreaOffset = newAppInfoAreaOffset;
}

public final void setAttributes(int newAttributes)
{
    attributes = newAttributes;
    PalmIntFlag attributesFlag = new PalmIntFlag(newAttributes);
    // For example, attributes 0x0009 (backup plus executable) set isPRC to true, and 0x0008 sets
    // it to false.
    if (attributesFlag.isValueIncluded(ATTR_IS_EXECUTABLE))
        isPRC = true;
    else
        isPRC = false;
}

public void setCreated(Date newCreated)
{
    created = newCreated;
}

public void setCreator(byte[] creatorBytes)
{
    // A null array fails here with a NullPointerException; an accepted array is kept without
    // copying.
    if (creatorBytes.length != 4)
        throw new RuntimeException("Creator is not 4 byte long >>"+new String(creatorBytes));
    creator = creatorBytes;
}

public void setCreator(String creatorString)
{
    // The length check counts characters, while the stored bytes come from the default charset.
    if (creatorString.length() != 4)
        throw new RuntimeException("Creator is not 4 byte long >>"+creatorString);
    creator = creatorString.getBytes();
}

public void setIsPRC(boolean newIsPRC)
{
    isPRC = newIsPRC;
}

public void setLastBackup(Date newLastBackup)
{
    lastBackup = newLastBackup;
}

public void setLastModification(Date newLastModification)
{
    lastModification = newLastModification;
}

public void setModificationNumber(int modificationNumber)
{
    this.modificationNumber = modificationNumber;
}

public void setName(String newName)
{
    // Allows at most 31 characters; a null name throws a NullPointerException when its length is
    // read.
    if (newName.length() > 31) throw new RuntimeException("Name is longer then 31 bytes");
    name = newName;
}

public void setNextRecordListID(int newNextRecordListID)
{
    nextRecordListID = newNextRecordListID;
}

protected void setNumRecords(int newNumRecords)
{
    // Keeps only the low 16 bits, so 70000 becomes 4464 and -1 becomes 65535.
    numRecords = newNumRecords & 0xFFFF; // unsigned 16 bit
}

public void setSortInfoAreaOffset(int newSortInfoAreaOffset)
{
    sortInfoAreaOffset = newSortInfoAreaOffset;
}

public void setType(byte[] typeBytes)
{
    if (typeBytes.length != 4)
        throw new RuntimeException("Type is not 4 byte long >>"+new String(typeBytes));
    type = typeBytes;
}

public void setType(String typeString)
{
    if (typeString.length() != 4)
        throw new RuntimeException("Type is not 4 byte long >>"+typeString);
    type = typeString.getBytes();
}

public void setUniqueIDSeed(int newUniqueIDSeed)
{
    uniqueIDSeed = newUniqueIDSeed;
}

public void setVersion(int newVersion)
{
    version = newVersion;
}

}
