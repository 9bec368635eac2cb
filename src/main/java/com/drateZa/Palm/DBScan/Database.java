package com.drateZa.Palm.DBScan;

/**
 * Database  
 *
 * This class does exist to describe all the methods and attributes 
 * availabel from a object having access to the database.
 * 
 * See TYPE_... for a description of these keys.
 *
 */
public interface Database 
extends Palm {
  
  /**
   * TYPE_APP_INFO_DATA  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements AppInfoData
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_APP_INFO_DATA = "1";
  /**
   * TYPE_APP_INFO_READER  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements AppInfoReader
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_APP_INFO_READER = "2";
  /**
   * TYPE_APP_INFO_WRITER  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements AppInfoWriter
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_APP_INFO_WRITER = "3";
  /**
   * TYPE_SORT_INFO_DATA  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements SortInfoData
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_SORT_INFO_DATA = "4";
  /**
   * TYPE_SORT_INFO_READER  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements SortInfoReader
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_SORT_INFO_READER = "5";
  /**
   * TYPE_SORT_INFO_WRITER  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements SortInfoWriter
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_SORT_INFO_WRITER = "6";
  /**
   * TYPE_DATA_RECORD_DATA  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements DataRecordData
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_DATA_RECORD_DATA = "7";
  /**
   * TYPE_DATA_RECORD_READER  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements DataRecordReader
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_DATA_RECORD_READER = "8";
  /**
   * TYPE_DATA_RECORD_WRITER  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements DataRecordWriter
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_DATA_RECORD_WRITER = "9";
  /**
   * TYPE_PRC_RECORD_LIST_RECORD_DATA  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements PrcRecordListRecordData
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_PRC_RECORD_LIST_RECORD_DATA = "10";
  /**
   * TYPE_PRC_RECORD_LIST_RECORD_READER  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements PrcRecordListRecordReader
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_PRC_RECORD_LIST_RECORD_READER = "11";
  /**
   * TYPE_PRC_RECORD_LIST_RECORD_WRITER  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements PrcRecordListRecordWriter
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_PRC_RECORD_LIST_RECORD_WRITER = "12";
  /**
   * TYPE_PDB_RECORD_LIST_RECORD_DATA  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements PdbRecordListRecordData
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_PDB_RECORD_LIST_RECORD_DATA = "13";
  /**
   * TYPE_PDB_RECORD_LIST_RECORD_READER  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements PdbRecordListRecordReader
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_PDB_RECORD_LIST_RECORD_READER = "14";
  /**
   * TYPE_PDB_RECORD_LIST_RECORD_WRITER  
   * 
   * should be used as the <i>Type</i> parameter when searching 
   * for a class implements PdbRecordListRecordWriter
   * 
   * See {@link com.drateZa.Palm.DBScan.DatabaseData#getClassFor} 
   * for a detailed information for this parameter.
   */
  public final static String TYPE_PDB_RECORD_LIST_RECORD_WRITER = "15";

  /**
   * getDatabaseName  
   * 
   * This is the Databases Name used by the device when listing databases.
   * 
   * @return String
   */
  public String getDatabaseName();
  
  /**
   * getNumRecords  
   *
   * 
   * @return  int
   */
  public int getNumRecords();
  
  /**
   * getRecordListRecordData  
   *
   * @param index  
   * @return RecordListRecordData
   */
  public RecordListRecordData getRecordListRecordData(int index);

}
