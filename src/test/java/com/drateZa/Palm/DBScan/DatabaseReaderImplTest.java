/*
 * Reads the sample Date Book database through the demo calendar reader. It checks header fields,
 * record list entries with their flags, category labels, and turning a header date back into
 * seconds. It also checks that an entry written by PdbRecordListRecordWriterImpl is read back
 * unchanged by PdbRecordListRecordReaderImpl.
 */
package com.drateZa.Palm.DBScan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drateZa.Palm.DBScan.Calendar.CalendarDatabaseReaderDemo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.TimeZone;

import org.junit.Test;

public class DatabaseReaderImplTest {

  @Test
  public void readsHeaderRecordsAndCategoriesOfTheSample() throws Exception {
    DatabaseReader reader = new CalendarDatabaseReaderDemo();
    reader.setFileName("src/test/resources/DatebookDB.pdb");
    DatabaseData database = (DatabaseData) reader.read();

    assertEquals("DatebookDB", database.getDatabaseName());
    assertEquals("PDat", database.getApplCreatorString());
    assertEquals("DATA", database.getApplTypeString());
    assertTrue(database.isPDB());
    // The count of six includes record 5, which is deleted and is also counted by
    // getNumRecordsDeleted.
    assertEquals(6, database.getNumRecords());
    assertEquals(1, database.getNumRecordsDeleted());

    PdbRecordListRecordData dentist = (PdbRecordListRecordData) database.getRecord(0);
    PdbRecordListRecordData holiday = (PdbRecordListRecordData) database.getRecord(1);
    PdbRecordListRecordData concert = (PdbRecordListRecordData) database.getRecord(2);
    assertTrue(dentist.isDirty() && !dentist.isPrivate() && !dentist.isDeleted());
    assertTrue(holiday.isPrivate() && !holiday.isDeleted());
    assertTrue(((PdbRecordListRecordData) database.getRecord(5)).isDeleted());
    // getCategorie returns the index, and index 2 resolves to the label Personal.
    assertEquals(2, concert.getCategorie());
    assertEquals(0x200003, concert.getUniqueIDToInt());

    AppInfoWithCategoriesData appInfo = (AppInfoWithCategoriesData) database.getAppInfo();
    assertEquals("Unfiled", appInfo.getCategoryLabel(0));
    assertEquals("Personal", ((PdbDataRecordData) concert.getDataRecordData()).getCategorieLabel());
    // The labels are sorted by name, so Unfiled, the label of index 0, lands last here.
    assertArrayEquals(new String[] {"Business", "Personal", "Unfiled"}, appInfo.getSortedCategorieLables());
  }

  @Test
  public void turnsAHeaderDateBackIntoItsSecondsOutsideUTC() throws Exception {
    TimeZone zone = TimeZone.getDefault();
    // Outside UTC, turning the date back must still give the header's stored seconds; finally
    // restores the default zone.
    TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
    try {
      CalendarDatabaseReaderDemo reader = new CalendarDatabaseReaderDemo("src/test/resources/DatebookDB.pdb");
      DatabaseData database = (DatabaseData) reader.read();
      assertEquals(0xBFEFCDA0, reader.hhDateToInt(database.getDatabaseHeader().getCreated()));
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void readsBackARecordListEntryItWrote() throws Exception {
    PdbRecordListRecordData entry = new PdbRecordListRecordDataImpl();
    entry.setRecordDataOffset(0x01020304);
    // Two flags are ORed with category 5, and the reader must split them again into flag tests and
    // getCategorie.
    entry.setAttributes(PdbRecordListRecordData.FLAG_IS_DELETED | PdbRecordListRecordData.FLAG_IS_SECRET | 5);
    entry.setUniqueID(0xABCDEF);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PdbRecordListRecordWriterImpl writer = new PdbRecordListRecordWriterImpl();
    writer.setDataOutputStream(new DataOutputStream(bytes));
    writer.write(entry);

    PdbRecordListRecordData read = new PdbRecordListRecordDataImpl();
    PdbRecordListRecordReaderImpl reader = new PdbRecordListRecordReaderImpl();
    reader.setDataInputStream(bytes.toByteArray());
    reader.read(read);

    // One entry, with offset, attributes and unique ID, takes eight bytes in all.
    assertEquals(8, bytes.size());
    assertEquals(0x01020304, read.getRecordDataOffset());
    assertEquals(entry.getAttributes(), read.getAttributes());
    // isDirty stays false because only the deleted and secret flags were set.
    assertTrue(read.isDeleted() && read.isPrivate() && !read.isDirty());
    assertEquals(5, read.getCategorie());
    assertEquals(0xABCDEF, read.getUniqueIDToInt());

    // The second argument is the field width, so only the first four characters follow the entry's
    // eight bytes.
    writer.writeCString("DatebookDB", 4); // cut to its field
    assertEquals("Date", new String(bytes.toByteArray(), 8, bytes.size() - 8, "ISO-8859-1"));
  }
}
