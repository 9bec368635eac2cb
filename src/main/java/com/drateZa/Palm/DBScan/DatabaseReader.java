/*
 * Reads a whole database from its input and keeps a date format string for date fields.
 */
package com.drateZa.Palm.DBScan;

public interface DatabaseReader extends Reader
{
    String getDateFormatString();

    Database read() throws Exception;

    void setDateFormatString(String dateFormatString);
}
