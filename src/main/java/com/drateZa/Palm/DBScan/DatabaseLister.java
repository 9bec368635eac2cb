/*
 * Lists one database: it checks a header, writes the header, the app info, the sort info and each
 * record list entry, and cleans up. Callers set the input file, output file, date format and
 * database before calling list().
 */
package com.drateZa.Palm.DBScan;

public interface DatabaseLister {

boolean checkDatabaseHeader(DatabaseHeader databaseHeader);

void cleanUp();

void initialize();

void list() throws Exception;

void setDatabase(Database database);

void setDateFormatString(String dateFormatString);

void setInputFileName(String inputFileName);

void setOutputFileName(String outputFileName);

void write(AppInfoData appInfoData) throws Exception;

void write(DatabaseHeader databaseHeader) throws Exception;

void write(RecordListRecordData recordListRecordData) throws Exception;

void write(SortInfoData sortInfoData) throws Exception;

}
