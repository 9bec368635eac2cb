/*
 * Calendar app-info reader that leaves all parsing to its base class and reports the same creator
 * and type codes as CalendarAppInfoData.
 */
package com.drateZa.Palm.DBScan.Calendar;

import com.drateZa.Palm.DBScan.AppInfoData;
import com.drateZa.Palm.DBScan.AppInfoReader;
import com.drateZa.Palm.DBScan.AppInfoWithCategoriesReader;
import com.drateZa.Palm.DBScan.AppInfoWithCategoriesReaderImpl;

import java.io.IOException;

public final class CalendarAppInfoReader extends AppInfoWithCategoriesReaderImpl implements AppInfoWithCategoriesReader, AppInfoReader, CalendarPDat
{

    public String
    getCreator() {
        return PDB_CREATOR;
    }
    
    public String
    getType() {
        return PDB_TYPE;
    }
    
    /**
     * Adds no calendar-specific parsing, so the base read fills appInfo alone and any IOException
     * passes straight up.
     */
    public void
    read(AppInfoData appInfo)
    throws IOException {
        super.read(appInfo);
    }

}
