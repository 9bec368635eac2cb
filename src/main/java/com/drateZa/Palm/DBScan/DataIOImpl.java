package com.drateZa.Palm.DBScan;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public abstract class DataIOImpl {
  protected static final int YEAR_SHIFT_FACTOR = 9;
  protected static final int MONTH_SHIFT_FACTOR = 5;
  protected static final int HOUR_SHIFT_FACTOR = 8;
  
  /**
   * Epoch for the second counts in hhDateToInt and hhIntToDate, taken as local midnight on 1
   * January.
   */
  protected static final int FIRST_YEAR = 1904;

  private Object parent;  
  private String fileName;
  private String dateFormtString = "DD.MM.YYYY";
/**
 * DataIOImpl constructor comment.
 */
public DataIOImpl() {
  super();
}
/**
 * DataIOImpl constructor comment.
 * @param fileName java.lang.String
 */
public DataIOImpl(String fileName) {
  super();
  this.setFileName(fileName);
}
/**
 * getDateFormatString  
 * 
 * @return String
 */
public final String getDateFormatString() {
  return this.dateFormtString;
}
/**
 * getFileName  
 * 
 * @return String
 */
public final String getFileName() {
  return fileName;
}
/**
 * getParent  
 * 
 * @return Object
 */
public final Object getParent() {
  return parent;
}
/**
 * hhDateToInt  
 * 
 * Converts a date into the number of seconds since 01.01.1904.
 *
 * @param date Date
 *
 * @return int
 */
public final int hhDateToInt(Date date) {

  final long secondsFrom1904to1970 = -new GregorianCalendar(FIRST_YEAR,0,1).getTime().getTime() / 1000; // from local time 1904, as hhIntToDate counts
  long palmSeconds;

  GregorianCalendar calendar = new GregorianCalendar();
                    calendar.setTime(date);

  palmSeconds = calendar.getTime().getTime() / 1000;
  palmSeconds = palmSeconds + secondsFrom1904to1970;

  // Values past Integer.MAX_VALUE end up as their low 32 bits. For example, 2147483657 becomes
  // -2147483639, which hhIntToDate decodes back.
  if (palmSeconds > Integer.MAX_VALUE) {
    int rest = (int)(Integer.MAX_VALUE - palmSeconds);

    palmSeconds = (rest - Integer.MAX_VALUE) * -1;
  }
  
  // A date exactly at the epoch yields 0, which hhIntToDate reads as no date.
  return (int)palmSeconds;
}
/**
 * hhIntToDate  
 *
 * Converts the number of seconds since 01.01.1904 into a Date. 
 * 
 * Notes. 
 * - Number 0 or number -1 means that the date does not exist
 * - Negative numbers are values beyond Integer.MAX_VALUE seconds
 * 
 * @param seconds 
 * @return Date  the palm date as java Date, or null
 */
public final Date hhIntToDate(int seconds) {
  
  if (seconds == -1 || seconds == 0)
    return null;

  GregorianCalendar calendar = new GregorianCalendar(FIRST_YEAR,0,1);

  // Calendar.add takes an int, so counts above Integer.MAX_VALUE, stored as negative ints, are
  // added in two steps.
  if (seconds < 0) {
    
    final int adjust = Integer.MAX_VALUE;

    calendar.add(Calendar.SECOND, adjust);
    // This int subtraction wraps to a positive remainder. For example, -2 gives 2147483647, adding
    // up to 4294967294 seconds in all.
    seconds = seconds - adjust;
  }
  
  calendar.add(Calendar.SECOND, seconds);
  
  return calendar.getTime();
}
/**
 * nullIfEmpty()  
 * @return java.lang.String  the trimmed string, or null if it is empty
 * @param s java.lang.String
 */     
protected String nullIfEmpty(String s) {

  if (s == null)
    return s;

  if (s.trim().length() == 0)
      return null;
  else        
      return s.trim();
}
/**
 * register()  
 * 
 * launch the register-Method from DatabaseData
 */
public final void register() {
  // register creates an instance with Class.newInstance, so the subclass needs a public
  // no-argument constructor and must implement Palm.
  DatabaseData.register(getClass());
}
/**
 * setDateFormatString  
 * 
 * 
 * @param newDateFormtString String
 */
public final void setDateFormatString(String newDateFormtString) {
  this.dateFormtString = newDateFormtString;
}
/**
 * setFileName()  
 * @param newFileName java.lang.String
 */
public final void setFileName(String newFileName) {
  this.fileName = newFileName;
}
/**
 * setParent()  
 * @param newParent java.lang.Object
 */
public final void setParent(Object newParent) {
  this.parent = newParent;
}
/**
 * stringWithoutCarriageReturns()
 * Removes every carriage return that is directly followed by a line feed.
 * 
 * @return String
 * @param aString String
 */
protected final String stringWithoutCarriageReturns(String aString) {

  StringBuffer sb = new StringBuffer();
  char c;
  int l = aString.length();

  for (int i = 0; i < l; i++) {

    c = aString.charAt(i);

    // The i+1 < l test stops a trailing CR from reading past the end. A lone CR is kept, so
    // "a\r\nb\r" gives "a\nb\r".
    if ((c == (char)13) && (i+1 < l) && (aString.charAt(i+1) == (char)10)) {
          
    } else sb.append(c);
  }

  return sb.toString();
}
}
