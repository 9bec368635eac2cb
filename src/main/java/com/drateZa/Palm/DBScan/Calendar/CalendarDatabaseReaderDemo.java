package com.drateZa.Palm.DBScan.Calendar;

import com.drateZa.Palm.DBScan.DatabaseReader;
import com.drateZa.Palm.DBScan.DatabaseReaderImpl;
import com.drateZa.Palm.DBScan.PdbRecordListRecordDataImpl;
import com.drateZa.Palm.DBScan.PdbRecordListRecordReaderImpl;

/**
 * Demonstration code showing how to write a specific database handler.
 */
public final class CalendarDatabaseReaderDemo extends DatabaseReaderImpl implements DatabaseReader, CalendarPDat {

static {
    // Runs once, when the class is first initialized, so every handler below is registered before
    // any constructor here can run.
    new PdbRecordListRecordDataImpl().register(); // Register generic types, needed here for records
    new PdbRecordListRecordReaderImpl().register(); // Register generic types, needed here for records
    new CalendarAppInfoReader().register();
    new CalendarAppInfoData().register();
    new CalendarRecordDataDemo().register();
    new CalendarRecordReaderDemo().register();
}

public
CalendarDatabaseReaderDemo() {
    super();
}

public
CalendarDatabaseReaderDemo(String fileName) {
    // The static block has already registered the calendar handlers by the time this runs.
    super(fileName);
}

public String
getCreator() {
    return PDB_CREATOR;
}

public String
getType() {
    return PDB_TYPE;
}

}
