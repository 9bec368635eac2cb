/*
 * Plugs a calendar database reader and a calendar HTML writer into the ReadWrite framework, and
 * reports fixed type, version and date values. STARTER can create it by name because it has a
 * no-argument constructor.
 */
import com.drateZa.Palm.DBScan.Calendar.CalendarDatabaseReaderDemo;
import com.drateZa.Palm.DBScan.Calendar.CalendarHTMLWriterDemo;
import com.drateZa.Palm.DBScan.DatabaseReader;
import com.drateZa.Palm.DBScan.DatabaseWriter;

public class Calendar2HTMLDemo extends ReadWriteHtml {

public Calendar2HTMLDemo() {
  super();
}
public Calendar2HTMLDemo(String args[]) {
  super(args);
}
  /**
   * Each call builds a new reader, and nothing is cached.
   */
  public DatabaseReader getDatabaseReader() {
    return new CalendarDatabaseReaderDemo();
  }
  public DatabaseWriter getDatabaseWriter() {
    return new CalendarHTMLWriterDemo();
  }

  public String getDate() {
    return "2006-02-14";
  }
  public byte getType() {
    return ReadWrite.TYPE_DEMO;
  }
  public String getVersion() {
    return "1.0";
  }
}
