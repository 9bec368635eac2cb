package com.drateZa.Palm.DBScan;

public abstract class DataRecordDataImpl extends DataImpl {
/**
 * DataRecordDataImpl constructor comment.
 */
public DataRecordDataImpl() {
  super();
}
/**
 * getAppInfo()  
 * @return AppInfoData
 */
public final AppInfoData getAppInfo() {
  return getDatabase().getAppInfo();
}
/**
 * getDatabase()  
 * @return DatabaseData
 */
public final DatabaseData getDatabase() {
  return getRecordListRecordData().getDatabase();
}
/**
 * getDatabaseHeader()  
 * @return DatabaseHeader
 */
public final DatabaseHeader getDatabaseHeader() {
  return getDatabase().getDatabaseHeader();
}
/**
 * getRecordListRecordData()  
 * @return RecordListRecordData
 */
public final RecordListRecordData getRecordListRecordData() {
  return (RecordListRecordData)getParent();
}
/**
 * getRecordNumber()  
 * @return int
 */
public final int getRecordNumber() {

  return getRecordListRecordData().getRecNumber();
}
/**
 * setRecordListRecord()  
 * @param recordListRecordData RecordListRecordData
 */
public final void setRecordListRecord(RecordListRecordData recordListRecordData) {
  this.setParent(recordListRecordData);
}
}
