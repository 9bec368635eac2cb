/*
 * Checks CalendarUtil formatting by pattern letters and parsing of fixed-length date strings.
 */
package com.drateZa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.GregorianCalendar;

import org.junit.Test;

public class CalendarUtilTest {

  @Test
  public void formatsDatesAndTimesByTheirLetters() {
    GregorianCalendar cal = new GregorianCalendar(2006, 4, 3, 9, 5, 7);
    assertEquals("2006-05-03 09:05:07", CalendarUtil.toFormat(cal, "YYYY-MM-DD hh:mm:ss"));
    // A single letter drops the leading zero, so day 3 and month 5 print as 3 and 5.
    assertEquals("3.5.2006", CalendarUtil.toFormat(cal.getTime(), "D.M.YYYY"));
    // A null date formats as an empty string.
    assertEquals("", CalendarUtil.toFormat((java.util.Date) null, "YYYY-MM-DD"));
  }

  @Test
  public void parsesBothDateOrdersAndRejectsOthers() {
    assertEquals("2006-05-03", CalendarUtil.toYYYY_MM_DD(CalendarUtil.fromFormat("2006/05/03", "YYYY/MM/DD")));
    assertEquals("2006-05-03", CalendarUtil.toYYYY_MM_DD(CalendarUtil.fromFormat("03.05.2006", "DD.MM.YYYY")));
    // Parsing needs value and format to be ten characters long and accepts only the year-first and
    // day-first orders, each failure with its own message.
    String[][] rejected = {
      {"2006-5-3", "YYYY-MM-DD", "DateValue must be 10 digits long"},
      {"2006-05-03", "YY-MM-DD", "DateFormat must be 10 digits long"},
      {"05/03/2006", "MM/DD/YYYY", "DateFormat not supported"}};
    for (int i = 0; i < rejected.length; i++) {
      try {
        CalendarUtil.fromFormat(rejected[i][0], rejected[i][1]);
        fail(rejected[i][1]);
      } catch (RuntimeException e) {
        assertEquals(rejected[i][2], e.getMessage());
      }
    }
  }
}
