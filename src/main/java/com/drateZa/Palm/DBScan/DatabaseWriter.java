/*
 * Writer that takes a database, an output file name and a date format string, then writes with
 * write().
 */
package com.drateZa.Palm.DBScan;

import java.io.IOException;

public interface DatabaseWriter extends Writer
{
    String getDateFormatString();

    void setDatabase(Database database);

    void setDateFormatString(String dateFormatString);

    void setOutputFileName(String outputFileName);

    void write() throws IOException;
}
