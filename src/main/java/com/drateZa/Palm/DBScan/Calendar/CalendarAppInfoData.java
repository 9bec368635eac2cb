package com.drateZa.Palm.DBScan.Calendar;

import com.drateZa.Palm.DBScan.AppInfoWithCategoriesData;
import com.drateZa.Palm.DBScan.AppInfoWithCategoriesDataImpl;

public final class CalendarAppInfoData extends AppInfoWithCategoriesDataImpl implements AppInfoWithCategoriesData, CalendarPDat
{

    public String
    getCreator() {
        return "PDat";
    }

    public String
    getType() {
        return "DATA";
    }

}
