/*
 * Turns a parsed Palm database into HTML fragments for subclasses that implement write(). The
 * database comes from the inherited getDatabase(), so setDatabase must be called before any helper
 * that reads it. The helpers build HTML text: a footer stamped with the current time and the
 * subclass's getApplName(), a table of header facts, and text conversions. The nullIfEmpty helpers
 * and the toString overloads prepare field values.
 */
package com.drateZa.Palm.DBScan;

import com.drateZa.util.CalendarUtil;
import com.drateZa.util.StringUtil;

import java.text.DateFormat;
import java.util.Date;

public abstract class DatabaseHTMLWriter extends DatabaseWriterImpl implements DatabaseWriter
{

protected static String HTML_FILE_SUFFIX = ".html";

public DatabaseHTMLWriter()
{
}

/**
 * Null becomes a non-breaking space so that an empty table cell still renders. Otherwise each
 * newline becomes <BR> and each tab becomes four &nbsp;, e.g. "a\tb\nc" gives
 * "a&nbsp;&nbsp;&nbsp;&nbsp;b<BR>c".
 */
public final String convertTabsAndNewLine(String str)
{
    if (str == null) return "&nbsp;";
    String result = StringUtil.replaceWith(str,"\n","<BR>");
    return StringUtil.replaceWith(result,"\t","&nbsp;&nbsp;&nbsp;&nbsp;");
}

/**
 * Supplies the program name that getCopyRight prints in bold italics.
 */
public abstract String getApplName();

/**
 * Builds a centered footer paragraph. A new Date is formatted on each call, so two pages written
 * at different moments show different times.
 */
public final String getCopyRight()
{
    StringBuffer result = new StringBuffer();
    result.append("<p align='center'>");
    result.append("<font face='Arial'>created on ");
    // Uses the default locale's date-time style, so the footer text depends on the machine running
    // it.
    DateFormat df = DateFormat.getDateTimeInstance();
    result.append(df.format(new Date()));
    result.append(" with</font><br>");

    result.append("<font size='+1' face='Arial'><em><strong>");
    result.append(getApplName());
    result.append("</strong></em></font>");

    result.append("<font face='Arial' size=-1><br>");
    result.append("written by <a href='mailto:author@mail.example'>author@mail.example</a>");
    result.append("<br><a href='http://homepage.example/'>http://homepage.example/</a></font>");
    result.append("</p>");
    return result.toString();
}

public final String getDatabaseName()
{
    return getDatabase().getDatabaseName();
}

/**
 * Looks up the record list entry at recordIndex and returns the data record attached to it. An
 * index outside the database's records fails in getRecordListRecordData.
 */
public final DataRecordData getDataRecordData(int recordIndex)
{
    RecordListRecordData recordListRecordData = getDatabase().getRecordListRecordData(recordIndex);
    return recordListRecordData.getDataRecordData();
}

public void initialize()
{
}

/**
 * Whitespace-only input counts as empty, e.g. "   " gives null, while " x " is returned unchanged.
 */
protected final String nullIfEmpty(String stringToTest)
{
    if (stringToTest == null) return null;
    if (stringToTest.trim().length() == 0) return null;
    return stringToTest;
}

/**
 * Like nullIfEmpty but trims the kept value, e.g. " x " gives "x" and "  " gives null.
 */
protected final String nullIfEmptyTrim(String stringToTest)
{
    String result = nullIfEmpty(stringToTest);
    if (result == null) return result;
    return stringToTest.trim();
    
}

/**
 * A byte is signed in Java, so (byte)0xFF prints as "-1", not "255".
 */
public final String toString(byte byteValue)
{
    return Integer.toString(byteValue);
}

public final String toString(int intValue)
{
    return Integer.toString(intValue);
}

/**
 * dateValue must not be null; Date.toString throws NullPointerException on null.
 */
public final String toString(Date dateValue)
{
    return dateValue.toString();
}

public final String toString(Date dateValue, String format) {
  return CalendarUtil.toFormat(dateValue, format);  
}

public abstract void write();

/**
 * Builds a centered two-column table with the name, creator/type, the three header dates and the
 * record counts. It reads both the database and its header.
 */
public String getDatabaseInfoAsHTMLTable()
{
    DatabaseData database = getDatabase();
    DatabaseHeader header = database.getDatabaseHeader();
    StringBuffer str = new StringBuffer();
 
    str.append("<table align=center>");

    str.append("<tr>");
    str.append("<td colspan=2 align=center>");
    str.append("<i>Database Information</i>");
    str.append("</td>");
    str.append("</td>");
    str.append("</tr>");

    str.append("<tr>");
    str.append("<td valign=bottom>Name:");
    str.append("</td>");
    str.append("<td valign=bottom>");
    str.append("<code>");
    str.append(database.getDatabaseName());
    str.append("</code>");
    str.append("</td>");
    str.append("</tr>");

    str.append("<tr>");
    str.append("<td>");
    str.append("Creator/Type");
    str.append("</td>");
    str.append("<td valign=bottom>");
    str.append("<code>");
    str.append(database.getApplCreatorString());
    str.append(" / ");
    str.append(database.getApplTypeString());
    str.append("</code>");
    str.append("</td>");
    str.append("</tr>");

    str.append("<tr>");
    str.append("<td>Created:");
    str.append("</td>");
    str.append("<td valign=bottom >");
    str.append("<code>");
    // A date the header does not hold is shown as "-none-" rather than failing; the same rule
    // holds for the modified and backup rows.
    str.append(header.getCreated() == null ? "-none-" : header.getCreated().toString());
    str.append("</code>");
    str.append("</td>");
    str.append("</tr>");

    str.append("<tr>");
    str.append("<td valign=bottom >Modified:");
    str.append("</td>");
    str.append("<td valign=bottom >");
    str.append("<code>");
    str.append(header.getLastModification() == null ? "-none-" : header.getLastModification().toString());
    str.append("</code>");
    str.append("</td>");
    str.append("</tr>");

    str.append("<tr>");
    str.append("<td valign=bottom >Last backup:");
    str.append("</td>");
    str.append("<td valign=bottom >");
    str.append("<code>");
    str.append(header.getLastBackup() == null ? "-none-" : header.getLastBackup().toString());
    str.append("</code>");
    str.append("</td>");
    str.append("</tr>");

    str.append("<tr>");
    str.append("<td colspan=2 align=center valign=bottom>");
    str.append(database.getNumRecords());
    str.append(" records / ");
    str.append(database.getNumRecordsDeleted());
    str.append(" deleted");
    str.append("</code>");
    str.append("</td>");
    str.append("</tr>");

    str.append("</table>");

    return str.toString();
}

public abstract String getCreator();

public abstract String getType();

}
