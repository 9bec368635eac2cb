/*
 * Declares a reader that fills a supplied DataRecordData from input bytes.
 */
package com.drateZa.Palm.DBScan;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * DataRecordReader  
 */
public interface DataRecordReader 
extends Reader
{

  public void read(DataRecordData pdbRecordData) throws IOException;
  
  public void setDataInputStream(DataInputStream in);

  /**
   * Alternative to the stream overload, taking raw bytes instead.
   */
  public void setDataInputStream(byte data[]);

}
