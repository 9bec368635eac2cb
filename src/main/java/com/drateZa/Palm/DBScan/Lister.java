/*
 * Lists an input file to an output file. Callers set the names and date format, then call
 * initialize and list.
 */
package com.drateZa.Palm.DBScan;

public interface Lister
{

void initialize();

void list() throws Exception;

void setDateFormatString(String dateFormatString);

void setInputFileName(String inputFileName);

void setOutputFileName(String outputFileName);

}
