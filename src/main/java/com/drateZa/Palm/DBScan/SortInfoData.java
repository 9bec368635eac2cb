/*
 * Sort-info block that can reach its owning database and header.
 */
package com.drateZa.Palm.DBScan;

public interface SortInfoData extends Data {


	public DatabaseData getDatabase();


	public DatabaseHeader getDatabaseHeader();

}
