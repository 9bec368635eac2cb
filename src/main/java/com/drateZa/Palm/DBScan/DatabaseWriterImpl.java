/*
 * Holds the one DatabaseData that a writer works on and derives the output directory from the
 * output file name. The field is null until setDatabase is called, so each getter that goes
 * through getDatabase() needs that call first.
 */
package com.drateZa.Palm.DBScan;

import java.io.File;

public abstract class DatabaseWriterImpl extends WriterImpl
{

private DatabaseData database;

public DatabaseWriterImpl()
{
}


public final AppInfoData getAppInfo()
{
    return getDatabase().getAppInfo();
}

public final DatabaseData getDatabase()
{
    return database;
}

public final int getNumRecords()
{
    return getDatabase().getNumRecords();
}

/**
 * No file name gives ".". A name that is an existing directory gives that name plus the separator,
 * e.g. "out" gives "out/". Any other name gives "", so paths stay relative to the current
 * directory.
 */
public final String getOutputDir()
{
    if (getOutputFileName() == null) return ".";
    File file = new File(getOutputFileName());
    if (file.isDirectory())
        return getOutputFileName()+File.separator;
    else
        return "";
}

protected final String getOutputFileName()
{
    return getFileName();
}

public final void setDatabase(Database newDatabase)
{
	// Throws ClassCastException if the Database is not a DatabaseData.
	database = (DatabaseData) newDatabase;
}

public final void setDatabase(DatabaseData newDatabase)
{
    database = newDatabase;
}

}
