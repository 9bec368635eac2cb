package com.drateZa.Palm.DBScan;

public class AppInfoDataImpl 
extends DataImpl 
implements AppInfoData
{
  /**
   * AppInfoDataImpl constructor comment.
   */
  public AppInfoDataImpl() {
    super();
  }

  /**
   * getCreator()  
   * @return java.lang.String
   */  
  public String getCreator() {
    return null;
  }

  /**
   * getDatabase()  
   * Creates and links a new DatabaseData if this AppInfo has no parent yet.
   * @return DatabaseData
   */
  public final DatabaseData getDatabase() {
    
    if (getParent() == null) {
      DatabaseData database = new DatabaseData();
      setParent(database);
      database.setAppInfo(this);
    }
    
    return (DatabaseData) getParent();
  }

  /**
   * getDatabaseHeader()  
   * @return DatabaseHeader
   */
  public final DatabaseHeader getDatabaseHeader() {
    return getDatabase().getDatabaseHeader();
  }

  /**
   * getType()  
   * @return java.lang.String
   */  
  public String getType() {
    return null;
  }
}
