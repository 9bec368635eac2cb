package com.drateZa.Palm.DBScan;

public interface PdbRecordListRecordData extends RecordListRecordData
{

public final static int PDB_RECORD_LIST_RECORD_LENGTH  = 8;

// markierung für die Flags in attr
public final static int FLAG_IS_SECRET  = 0x0010;

public final static int FLAG_IS_IN_USE  = 0x0020;

public final static int FLAG_IS_DIRTY = 0x0040;

public final static int FLAG_IS_DELETED = 0x0080;

/**
 * @return the attributes of this database record
 */
int getAttributes();

/**
 * @return the categorie index of this database record
 */
int getCategorie();

/**
 * @return whether this database record is logically deleted or not
 */
boolean isDeleted();

/**
 * @return whether this database record is logically modified or not
 */
boolean isDirty();

/**
 * @return whether this database record is in use or not
 */
boolean isInUse();

/**
 * @return whether this database record is private or not
 */
boolean isPrivate();

/**
 * @param attributes the attributes
 */
void setAttributes(byte attributes);

/**
 * @param attributes the attributes
 */
void setAttributes(int attributes);

/**
 * @param categorie the categorie index
 */
void setCategorie(int categorie);

/**
 * @param isDeleted set the deleted mark of this database record
 */
void setDeleted(boolean isDeleted);

/**
 * @param dirty set the dirty mark of this database record
 */
void setDirty(boolean dirty);

/**
 * @param inUse set the in use mark of this database record
 */
void setInUse(boolean inUse);

/**
 * @param isPrivate set the private mark of this database record
 */
void setPrivate(boolean isPrivate);

/**
 * @param uniqueID the unique id of this database record
 */
void setUniqueID(int uniqueID);

}
