/*
 * Subclass of CalendarHTMLWriter whose only change is returning the application name
 * Calendar2HTMLDemo.
 */
package com.drateZa.Palm.DBScan.Calendar;

public class CalendarHTMLWriterDemo 
  extends CalendarHTMLWriter
{
  /**
  * @return "Calendar2HTMLDemo"
  **/
  public String getApplName()
  {
    return "Calendar2HTMLDemo";
  }
  
}
