package com.drateZa.Palm.DBScan;

import java.io.DataInputStream;

public abstract class AppInfoReaderImpl extends RecordReaderImpl {
/**
 * AppInfoReaderImpl constructor comment.
 */
public AppInfoReaderImpl() {
  super();
}
/**
 * AppInfoReaderImpl constructor comment.
 * @param in java.io.DataInputStream
 */
public AppInfoReaderImpl(DataInputStream in) {
  super(in);
}
}
