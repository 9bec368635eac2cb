/*
 * Checks the INI classes: dumping a file through IniFile.main, writing typed values and reading
 * them back, and filling a section from the sample database header. dump writes the given text to
 * a temporary file and swaps System.out for a buffer while main runs. It restores System.out in
 * finally, so the printed dump can be asserted on and later output still reaches the console.
 */
package com.drateZa.IniHandler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drateZa.Palm.DBScan.DatabaseData;
import com.drateZa.Palm.DBScan.Calendar.CalendarDatabaseReaderDemo;
import com.drateZa.util.CalendarUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IniFileTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private String dump(String content) throws Exception {
    File file = tmp.newFile();
    Files.write(file.toPath(), content.getBytes("ISO-8859-1"));
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true));
    try {
      IniFile.main(new String[] {file.getPath()});
    } finally {
      System.setOut(out);
    }
    return buffer.toString("ISO-8859-1");
  }

  @Test
  public void mainDumpsSectionsAndReportsALineBeforeAnySection() throws Exception {
    String output = dump("[Palm]\n; a comment\nName = DatebookDB\n\n[Other]\nkey=value\n");
    assertTrue(output.contains("Anzahl Sections: 2"));
    // The dump joins lines with the platform line separator and drops the spaces around =.
    assertTrue(output.contains("[Palm]" + System.getProperty("line.separator") + "Name=DatebookDB"));
    assertTrue(output.contains("key=value"));
    assertFalse(output.contains("comment"));

    // main reports a key before the first section as a read error instead of throwing, while the
    // constructor throws for the same text.
    assertTrue(dump("Name=lost\n[Palm]\n").contains("Fehler beim Lesen der Datei"));
    File keyFirst = tmp.newFile();
    Files.write(keyFirst.toPath(), "Name=lost\n[Palm]\n".getBytes("ISO-8859-1"));
    try {
      new IniFile(keyFirst.getPath());
      fail("a key before any section is not read");
    } catch (Exception e) {
    }
  }

  @Test
  public void readsBackTheTypedValuesItWrote() throws Exception {
    String fileName = new File(tmp.getRoot(), "typed.ini").getPath();
    IniFile iniFile = new IniFile(fileName);
    IniSection section = iniFile.createIniSection("Typed");
    // Each value goes to disk and back through a new IniFile. This covers a negative int, a flag
    // given as "1", a date, bytes including 0 and -1, a string containing =, and a value set with
    // an extra text argument.
    section.setIntFor("Count", -42);
    section.setBooleanFor("Flag", "1");
    section.setDateFor("Day", new GregorianCalendar(2006, 1, 28).getTime());
    section.setBytesFor("Bytes", new byte[] {0, 15, -1});
    section.setStringFor("Url", "a=b");
    section.setIntValue("Max", 7, "at most");
    // write must come before the reload, because the second IniFile sees only what is on disk.
    iniFile.write();

    section = new IniFile(fileName).get("Typed");
    assertEquals(-42, section.getIntFor("Count"));
    assertTrue(section.getBooleanFor("Flag"));
    // GregorianCalendar counts months from 0, so month 1 with day 28 reads back as 2006-02-28.
    assertEquals("2006-02-28", CalendarUtil.toFormat(section.getDateFor("Day"), "YYYY-MM-DD"));
    assertArrayEquals(new byte[] {0, 15, -1}, section.getBytesFor("Bytes"));
    assertEquals("a=b", section.getStringFor("Url"));
    assertEquals(7, section.getIntFor("Max"));
  }

  @Test
  public void addsTheHeaderOfTheSampleDatabase() throws Exception {
    TimeZone zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("UTC")); // Palm header dates count seconds of local time
    try {
      DatabaseData database = (DatabaseData) new CalendarDatabaseReaderDemo("src/test/resources/DatebookDB.pdb").read();
      IniFile iniFile = new IniFile();
      database.getDatabaseHeader().addToIniFile(iniFile);
      IniSection section = iniFile.get("Database Header");

      assertEquals("DatebookDB", section.getStringFor("Name"));
      assertEquals("PDat", section.getStringFor("Creator"));
      assertEquals("DATA", section.getStringFor("Type"));
      // These days hold because the default zone was set to UTC, whatever the machine's zone;
      // finally puts the old zone back.
      assertEquals("2006-01-15", section.getStringFor("CreationDate"));
      assertEquals("2006-06-01", section.getStringFor("ModificationDate"));
      assertEquals("2006-06-02", section.getStringFor("LastBackupDate"));
    } finally {
      TimeZone.setDefault(zone);
    }
  }
}
