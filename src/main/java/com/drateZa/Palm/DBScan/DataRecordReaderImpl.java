package com.drateZa.Palm.DBScan;

import java.io.DataInputStream;

public abstract class DataRecordReaderImpl extends RecordReaderImpl {
/**
 * Constructor for DataRecordReaderImpl.
 */
public DataRecordReaderImpl() {
  super();
}
/**
 * DataRecordReaderImpl constructor comment.
 */
public DataRecordReaderImpl(byte[] data) {
  super(data);
}
/**
 * Constructor for DataRecordReaderImpl.
 */
public DataRecordReaderImpl(DataInputStream in) {
  super(in);
}
/**
 * Constructor for DataRecordReaderImpl.
 */
public DataRecordReaderImpl(String filename) {
  super(filename);
}
}
