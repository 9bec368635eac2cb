package com.drateZa.Palm.DBScan;

public interface AppInfoData
extends Data 
{
  /**
   * LABEL_CATEGORIE  
   * 
   * should be used as the <i>Label</i> parameter when searching 
   * for the <i>Categorie</i> index.
   * 
   * See {@link Database} for a detailed information for this parameter. <p>
   */
    String LABEL_CATEGORIE = "Categorie";
    
  /**
   * getDatabase()  
   * @return DatabaseData
   */  
  public DatabaseData getDatabase();
    
  /**
   * getDatabaseHeader()  
   * @return DatabaseHeader
   */  
  public DatabaseHeader getDatabaseHeader();

}
