/*
 * Runs Calendar2HTMLDemo in-process on the sample Date Book database and checks the HTML pages it
 * leaves in a temporary folder. convert drives the program through initialize, setArgs, checkArgs
 * and run in that order, then returns the output folder. page reads one page back so its markup
 * can be searched. Variants of the sample are made by copying its bytes, changing some of them and
 * writing them to a new file before converting.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The conversion of the sample Date Book as STARTER runs it.
 */
public class Calendar2HTMLDemoTest {

  static final String SAMPLE = "src/test/resources/DatebookDB.pdb";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  static File convert(String databaseName, File dir) throws Exception {
    Calendar2HTMLDemo program = new Calendar2HTMLDemo();
    program.initialize();
    program.setArgs(new String[] {databaseName, dir.getPath()});
    program.checkArgs();
    program.run();
    return dir;
  }

  static String page(File dir, String name) throws Exception {
    // ISO-8859-1 maps every byte to one char, so reading a page never fails on its bytes.
    return new String(Files.readAllBytes(new File(dir, name).toPath()), "ISO-8859-1");
  }

  @Test
  public void convertsTheSampleIntoDetailsAndMonthPages() throws Exception {
    File dir = convert(SAMPLE, tmp.getRoot());
    String details = page(dir, "Details.html");
    String may = page(dir, "2006-05.html");
    String june = page(dir, "2006-06.html");

    // the deleted record is left out
    assertFalse(details.contains("Cancel"));
    assertFalse(may.contains("\"2006-05-20\""));
    // texts come out shortened by the demo version, the category label shows
    assertTrue(details.contains("Dentist ..."));
    assertFalse(details.contains("Dentist appointment"));
    assertTrue(details.contains("Personal"));
    // weekly on Monday and Wednesday up to 2006-06-07, without the exception 2006-05-24
    String[] days = {"2006-05-15", "2006-05-17", "2006-05-22", "2006-05-29", "2006-05-31"};
    for (int i = 0; i < days.length; i++) {
      assertTrue(days[i], may.contains("name=\"" + days[i] + "\""));
    }
    assertTrue(june.contains("name=\"2006-06-05\"") && june.contains("name=\"2006-06-07\""));
    // Searching for the quoted date, not only name=, makes sure no attribute on the page refers to
    // the excepted day.
    assertFalse(may.contains("\"2006-05-24\""));
    // 2006-06-12 is the Monday after the end date 2006-06-07, so the series must stop before it.
    assertFalse(june.contains("\"2006-06-12\""));
    // the yearly birthday recurs the next year
    assertTrue(page(dir, "2007-06.html").contains("name=\"2007-06-20\""));
    assertTrue(details.contains("YearlyByDate, every 1 year(s)"));
  }

  @Test
  public void passesOnAPageThatCannotBeWritten() throws Exception {
    File dir = tmp.newFolder("out");
    // A folder in place of Details.html makes writing that page fail, and the conversion must
    // report this as a RuntimeException that names the file.
    new File(dir, "Details.html").mkdir();
    try {
      convert(SAMPLE, dir);
      fail("Details.html is a folder");
    } catch (RuntimeException e) {
      assertTrue(e.getMessage().contains("Details.html not written"));
    }
  }

  @Test
  public void writesDetailsForADatabaseWithoutRecords() throws Exception {
    // Cutting the file drops all record data, so the details page must still be written and report
    // zero records and zero deleted.
    byte[] bytes = Arrays.copyOf(Files.readAllBytes(new File(SAMPLE).toPath()), 78);
    bytes[76] = 0;
    bytes[77] = 0; // the sample's header, no records
    File database = tmp.newFile("DatebookDB.pdb");
    Files.write(database.toPath(), bytes);
    File dir = convert(database.getPath(), tmp.newFolder("out"));

    assertTrue(page(dir, "Details.html").contains("0 records / 0 deleted"));
  }

  @Test
  public void writesAllPagesForADatabaseWithoutHeaderDates() throws Exception {
    byte[] bytes = Files.readAllBytes(new File(SAMPLE).toPath());
    // With these bytes cleared, the details page must show -none- for the last backup.
    for (int i = 36; i < 48; i++) {
      bytes[i] = 0; // created, modified and last backup unset
    }
    File database = tmp.newFile("DatebookDB.pdb");
    Files.write(database.toPath(), bytes);
    File dir = convert(database.getPath(), tmp.newFolder("out"));

    assertTrue(page(dir, "Details.html").contains("Last backup:</td><td valign=bottom ><code>-none-"));
    // The month pages must still be written when the header dates are cleared.
    assertTrue(new File(dir, "2006-05.html").exists());
  }
}
