package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface AppInfoWithCategoriesReader 
extends AppInfoReader {
  
  /**
   * read()  
   * Reads the Appinfo Area and puts the information into the given data. 
   * <p>
   * 
   * @param data
   * 
   * @exception java.io.IOException                 allow to handle physical IO-Errors.
   * 
   */
  void read(AppInfoData data) throws IOException; 

}
