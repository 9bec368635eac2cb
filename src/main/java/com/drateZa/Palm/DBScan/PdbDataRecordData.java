/*
 * Adds the record's category, its label and the deleted and private marks to a data record.
 */
package com.drateZa.Palm.DBScan;

public interface PdbDataRecordData extends DataRecordData
{
    int getCategorie();

    String getCategorieLabel();

    boolean isDeleted();

    boolean isPrivate();
}
