package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface AppInfoWriter 
extends Writer {
  
  /**
   * write()  
   * Writes the Appinfo Area. 
   * <p>
   * 
   * @param data
   * 
   * @exception java.io.IOException             Signals that an I/O exception 
   *                                            of some sort has occurred. 
   */
  void write(AppInfoData data) throws IOException;

}
