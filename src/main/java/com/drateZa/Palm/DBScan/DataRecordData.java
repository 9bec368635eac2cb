package com.drateZa.Palm.DBScan;

/**
 * DataRecordData  
 */
public interface DataRecordData extends Data {
      
   
  /**
  * getDatabaseHeader()  
  * @return DatabaseHeader
  */
  public DatabaseHeader getDatabaseHeader();
  
  /**
   * getRecordNumber()  
   * @return int
   */
  public int getRecordNumber();
  
  /**
   * setRecordListRecord()  
   * @param recordListRecordData RecordListRecordData
   */
  public void setRecordListRecord(RecordListRecordData recordListRecordData);
  
}
