/*
 * Calendar app-info data class whose only additions to its base class are creator and type codes
 * from the PDB_CREATOR and PDB_TYPE constants.
 */
package com.drateZa.Palm.DBScan.Calendar;

import com.drateZa.Palm.DBScan.AppInfoWithCategoriesData;
import com.drateZa.Palm.DBScan.AppInfoWithCategoriesDataImpl;

public final class CalendarAppInfoData extends AppInfoWithCategoriesDataImpl implements AppInfoWithCategoriesData, CalendarPDat
{

    public String
    getCreator() {
        return PDB_CREATOR;
    }

    public String
    getType() {
        return PDB_TYPE;
    }

}
