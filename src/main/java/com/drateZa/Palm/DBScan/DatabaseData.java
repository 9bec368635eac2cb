package com.drateZa.Palm.DBScan;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds one PRC or PDB file's header, info areas and record list, plus a static registry that maps
 * type keys to handler classes.
 */
public final class DatabaseData 
extends DataImpl 
implements Database
{
    /**
     * The PRC / PDB - Header
     */
    private DatabaseHeader databaseHeader;

    /**
     * The Palm File type
     */
    private String type;

    /**
     * The length of the databases file in Bytes
     */
    private int fileLength = 0;

    /**
     * The array of all the RecordList entries of this Databases
     */
    private RecordListRecordData[] recordArray = null;

    /**
     * Number of PdbRecords with Deleted Flag set. 
     * -1 = NOT_INITIALIZED
     */
    private int numRecordsDeleted = -1;

    /**
     * The hashtable containing all the different HanldeTypes
     */
    private static Hashtable registry = new Hashtable();

    /**
     * Set only through setAppInfo, which also makes this database its parent.
     */
    private AppInfoData appInfo = null;
    
    private SortInfoData sortInfo = null;

    /**
     * availableHandler()  
     * Prints all registered handlers.
     */
    public static void availableHandler() {

        // Prints each registry key with its class, in no particular order, since Hashtable
        // enumeration order is unspecified.
        Enumeration e = registry.keys();
        String s;

        System.out.println("-----begin Available Handler----------");

        while (e.hasMoreElements()) {
            s = (String) e.nextElement();
            System.out.println(s + " >> " + ((Class) registry.get(s)).toString());
        }

        System.out.println("-----end Available Handler----------");
    }

    /**
     * getAppInfo
     * 
     * @return AppInfoData
     */
    public AppInfoData getAppInfo() {
        return appInfo;
    }


    /**
     * getApplCreatorString()
     * 
     * @return A java.lang.String which represents the four byte creator ID of the application
     */
    public String getApplCreatorString() {
        return getDatabaseHeader().getCreatorString();
    }


    /**
     * getApplTypeString()
     * 
     * @return A java.lang.String which represents the four byte type ID of the application
     */
    public String getApplTypeString() {
        return getDatabaseHeader().getTypeString();
    }


    /**
     * getClassFor  
     * Looks up the registered handler class for the given type, first by
     * type, creator and application type, then by type and creator, then by type only.
     * 
     * @param type
     * @return Class
     */
    protected Class getClassFor(String type) {

        // The most specific key is tried first. For example, type "8" with creator "abcd" and type
        // "DATA" tries "8_abcd_DATA", then "8_abcd", then "8".
        Class c = (Class) registry.get(type + "_" + getApplCreatorString() + "_"
                + getApplTypeString());

        if (c == null) // find with type and creator
            c = (Class) registry.get(type + "_" + getApplCreatorString());

        if (c == null) // find with type only
            c = (Class) registry.get(type);

        // If nothing matches, the header's name, creator and type are printed before a
        // RuntimeException is thrown.
        if (c == null) {
            System.out.println("\nName    : " + getDatabaseHeader().getName());
            System.out.println("Creator : " + getDatabaseHeader().getCreatorString());
            System.out.println("Type    : " + getDatabaseHeader().getTypeString());
            System.out.println("Database can not be listed !!");
            throw new RuntimeException("Database can not be listed !!");
        }

        return c;
    }


    protected Class getClassForRecordListRecordData() throws Exception {

        // PRC and PDB files use different record-list handlers, and anything that is not PRC is
        // treated as PDB.
        if (isPRC())
            return getClassFor(TYPE_PRC_RECORD_LIST_RECORD_DATA);
        else
            return getClassFor(TYPE_PDB_RECORD_LIST_RECORD_DATA);
    }


    protected Class getClassForRecordListRecordReader() throws Exception {

        if (isPRC())
            return getClassFor(TYPE_PRC_RECORD_LIST_RECORD_READER);
        else
            return getClassFor(TYPE_PDB_RECORD_LIST_RECORD_READER);
    }


    protected Class getClassForRecordListRecordWriter() throws Exception {

        if (isPRC())
            return getClassFor(TYPE_PRC_RECORD_LIST_RECORD_WRITER);
        else
            return getClassFor(TYPE_PDB_RECORD_LIST_RECORD_WRITER);
    }


    /**
     * getCreator()  
     * @return java.lang.String
     */
    public String getCreator() {
        return getDatabaseHeader().getCreatorString();
    }


    /**
     * getCreatorString()  
     * @return java.lang.String
     */
    public String getCreatorString() {
        return getDatabaseHeader().getCreatorString();
    }


    /**
     * getDatabaseCreatorString()  
     * @return String : the creator name of this database
     */
    public String getDatabaseCreatorString() {
        return getDatabaseHeader().getCreatorString();
    }


    /**
     * getDatabaseHeader()  
     * Creates the header on first access.
     * @return DatabaseHeader
     */
    public DatabaseHeader getDatabaseHeader() {

        // Created lazily, so header getters never see null. setDatabaseHeader replaces it.
        if (this.databaseHeader == null) {
            this.databaseHeader = new DatabaseHeader();
            this.databaseHeader.setParent(this);
        }

        return this.databaseHeader;
    }


    /**
     * getDatabaseName()  
     * @return java.lang.String
     */
    public String getDatabaseName() {
        return getDatabaseHeader().getName();
    }


    /**
     * getFileLength()  
     * @return int
     */
    protected int getFileLength() {
        return this.fileLength;
    }


    /**
     * getLastRecord()  
     * @return A RecordListRecordData which is the last Record of this DatabaseData
     */
    protected RecordListRecordData getLastRecord() {
        // Throws if the record list is empty or not yet initialized.
        return this.recordArray[recordArray.length - 1];
    }


    /**
     * getNumRecords()  
     * @return int
     */
    public int getNumRecords() {
        // Read from the header, which initializeRecordList keeps equal to the array size.
        return getDatabaseHeader().getNumRecords();
    }


    /**
     * getNumRecordsDeleted()  
     * @return int  number of deleted Records, always 0 for a PRC
     */
    public int getNumRecordsDeleted() {

        // PRC files are never counted, and 0 is returned without touching the record list.
        if (isPRC())
            return 0;

        // -1 marks the count as stale. initializeRecordList and setRecord reset it.
        if (this.numRecordsDeleted != -1)
            return this.numRecordsDeleted;

        this.numRecordsDeleted = 0;

        RecordListRecordData recordArray[] = getRecordListArray();

        PdbRecordListRecordData rec;

        for (int i = 0; i < recordArray.length; i++) {

            // For a PDB, every slot must hold a PdbRecordListRecordData before counting, otherwise
            // the cast or the call throws.
            rec = (PdbRecordListRecordData) recordArray[i];

            if (rec.isDeleted())
                this.numRecordsDeleted++;
        }

        return this.numRecordsDeleted;
    }


    /**
     * getRecord  
     * 
     * @return RecordListRecordData
     */
    public RecordListRecordData getRecord(int index) {
        return this.recordArray[index];
    }


    /**
     * getRecordListArray()  
     * @return RecordListRecordData[]
     */
    private RecordListRecordData[] getRecordListArray() {
        return recordArray;
    }


    /**
     * getRecordListRecordData  
     * 
     * @return RecordListRecordData
     */
    public RecordListRecordData getRecordListRecordData(int index) {
        return this.recordArray[index];
    }


    /**
     * getSortInfo()  
     */
    protected SortInfoData getSortInfo() {
        return this.sortInfo;
    }


    /**
     * getType()  
     * @return java.lang.String
     */
    public String getType() {
        return getDatabaseHeader().getTypeString();
    }


    /**
     * hasAppInfoArea()    
     * @return true if attribute exists, false otherwise
     */
    public boolean hasAppInfoArea() {

        // An offset of 0 means the area is absent.
        if (getDatabaseHeader().getAppInfoAreaOffset() > 0)
            return true;
        else
            return false;
    }


    /**
     * hasSortInfoArea()    
     * @return true if attribute exists, false otherwise
     */
    public boolean hasSortInfoArea() {

        if (getDatabaseHeader().getSortInfoAreaOffset() > 0)
            return true;
        else
            return false;
    }


    /**
     * initializeRecordList()  
     * @param size
     */
    public void initializeRecordList(int size) {
        // Drops any earlier records and keeps the header's record count equal to the array size.
        this.recordArray = new RecordListRecordData[size];
        this.numRecordsDeleted = -1;
        getDatabaseHeader().setNumRecords(size);
    }


    /**
     * initializeRegistry()  
     * Clears all registered handlers.
     */
    public static void initializeRegistry() {
        // Replaces the table shared by all instances, so every handler must be registered again
        // afterwards.
        registry = new Hashtable();
    }


    /**
     * isPDB  
     * Checks if the database file is a PDB
     * 
     * @return boolean  true, if database has file-type "PDB"
     */
    public boolean isPDB() {
        return getDatabaseHeader().isPDB();
    }


    /**
     * isPRC  
     * Checks if the database file is a PRC
     * 
     * @return boolean  true, if database has file-type "PRC" 
     */
    public boolean isPRC() {
        return getDatabaseHeader().isPRC();
    }


    /**
     * register()  
     * Registers a handler class under the type keys of the interfaces it implements,
     * followed by its creator and type.
     * @param aClass
     */
    public static void register(Class aClass) {

        Vector keys = new Vector();
        Palm obj = null;
        boolean done = false;

        try {
            // newInstance needs a public no-argument constructor. Unchecked exceptions propagate,
            // and checked ones end the process with exit code -36.
            obj = (Palm) aClass.newInstance();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(-36);
        }

        // A class implementing several of these interfaces is filed under each matching key.
        if (obj instanceof AppInfoData) {
            keys.addElement(TYPE_APP_INFO_DATA);
            done = true;
        }

        if (obj instanceof AppInfoReader) {
            keys.addElement(TYPE_APP_INFO_READER);
            done = true;
        }

        if (obj instanceof AppInfoWriter) {
            keys.addElement(TYPE_APP_INFO_WRITER);
            done = true;
        }

        if (obj instanceof SortInfoData) {
            keys.addElement(TYPE_SORT_INFO_DATA);
            done = true;
        }

        if (obj instanceof SortInfoReader) {
            keys.addElement(TYPE_SORT_INFO_READER);
            done = true;
        }

        if (obj instanceof SortInfoWriter) {
            keys.addElement(TYPE_SORT_INFO_WRITER);
            done = true;
        }

        if (obj instanceof DataRecordData) {
            keys.addElement(TYPE_DATA_RECORD_DATA);
            done = true;
        }

        if (obj instanceof DataRecordReader) {
            keys.addElement(TYPE_DATA_RECORD_READER);
            done = true;
        }

        if (obj instanceof DataRecordWriter) {
            keys.addElement(TYPE_DATA_RECORD_WRITER);
            done = true;
        }

        if (obj instanceof PdbRecordListRecordData) {
            keys.addElement(TYPE_PDB_RECORD_LIST_RECORD_DATA);
            done = true;
        }

        if (obj instanceof PdbRecordListRecordReader) {
            keys.addElement(TYPE_PDB_RECORD_LIST_RECORD_READER);
            done = true;
        }

        if (obj instanceof PdbRecordListRecordWriterImpl) {
            keys.addElement(TYPE_PDB_RECORD_LIST_RECORD_WRITER);
            done = true;
        }

        if (obj instanceof PrcRecordListRecordData) {
            keys.addElement(TYPE_PRC_RECORD_LIST_RECORD_DATA);
            done = true;
        }

        if (obj instanceof PrcRecordListRecordReader) {
            keys.addElement(TYPE_PRC_RECORD_LIST_RECORD_READER);
            done = true;
        }

        if (obj instanceof PrcRecordListRecordWriter) {
            keys.addElement(TYPE_PRC_RECORD_LIST_RECORD_WRITER);
            done = true;
        }

        // A class implementing none of the handler interfaces is rejected.
        if (!done) {
            throw new RuntimeException(aClass + " no allowed here");
        }

        // Get the keys tail
        StringBuffer key = new StringBuffer();

        // A null creator or type leaves that part out. With both null, the class becomes the
        // type-only fallback that getClassFor tries last.
        if (obj.getCreator() != null)
            key.append("_" + obj.getCreator());

        if (obj.getType() != null)
            key.append("_" + obj.getType());

        String keyTail = key.toString();

        Enumeration enumeration = keys.elements();
        String firstKeyPart = null;

        while (enumeration.hasMoreElements()) {

            firstKeyPart = (String) enumeration.nextElement();
            // Hashtable.put replaces an earlier class under the same key, so the last registration
            // wins.
            registry.put(firstKeyPart + keyTail, aClass);
        }
    }


    /**
     * setAppInfo()  
     * @param newValue AppInfoData
     */
    public void setAppInfo(AppInfoData newValue) {
        // A null argument throws here before the field changes.
        newValue.setParent(this);
        this.appInfo = newValue;
    }


    /**
     * setDatabaseHeader()  
     * @param newValue
     */
    protected void setDatabaseHeader(DatabaseHeader newValue) {
        newValue.setParent(this);
        this.databaseHeader = newValue;
    }


    /**
     * setFileLength()  
     * @param fileLengthInBytes
     */
    protected void setFileLength(int fileLengthInBytes) {
        this.fileLength = fileLengthInBytes;
    }


    /**
     * setRecord  
     * @param index int
     * @param recordListRecord RecordListRecordData
     */
    public void setRecord(int index, RecordListRecordData recordListRecord) {

        // Only the upper bound is checked here. A negative index throws
        // ArrayIndexOutOfBoundsException from the array access.
        if (index >= this.recordArray.length)
            throw new RuntimeException("Record can not be set to index " + index);

        this.recordArray[index] = recordListRecord;
        // Replacing a record may change the deleted count, so the cached value is discarded.
        this.numRecordsDeleted = -1;
        recordListRecord.setParent(this);
    }


    /**
     * setSortInfo()  
     * @param newSortInfo
     */
    public void setSortInfo(SortInfoData newSortInfo) {
        newSortInfo.setParent(this);
        this.sortInfo = newSortInfo;
    }
}
