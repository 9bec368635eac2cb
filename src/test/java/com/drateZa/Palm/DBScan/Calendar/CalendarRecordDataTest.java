/*
 * Checks how CalendarRecordData expands a repeating event into dates up to a limit, and how a
 * record is parsed from raw bytes. repeat builds a demo record with start, type, frequency and end
 * date set. days calls getRepeatingDates with a limit, formats each date as YYYY-MM-DD and sorts
 * the results, so the expected strings do not depend on the order in which the dates are produced.
 */
package com.drateZa.Palm.DBScan.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.drateZa.Palm.DBScan.PdbRecordListRecordDataImpl;
import com.drateZa.util.CalendarUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class CalendarRecordDataTest {

  /**
   * This limit lies after every end date used with it, so in the listed cases the end date stops
   * each series.
   */
  static final Date TILL = new GregorianCalendar(2010, 0, 1).getTime();

  static Date day(int year, int month, int date) {
    return new GregorianCalendar(year, month - 1, date).getTime();
  }

  static CalendarRecordData repeat(int type, int frequency, Date start, Date end) {
    CalendarRecordData record = new CalendarRecordDataDemo();
    record.setStartDate(start);
    record.setIsRepeating(true);
    record.setRepeatType(type);
    record.setRepeatFrequency(frequency);
    record.setRepeatEndDate(end);
    return record;
  }

  static String days(CalendarRecordData record, Date till) {
    Date[] dates = record.getRepeatingDates(till);
    String[] days = new String[dates.length];
    for (int i = 0; i < dates.length; i++) {
      days[i] = CalendarUtil.toFormat(dates[i], "YYYY-MM-DD");
    }
    Arrays.sort(days);
    return Arrays.asList(days).toString();
  }

  @Test
  public void listsADailyRepeatOnItsEndDateWhateverTheHourOfTheRun() throws Exception {
    // 23:59-23:59, 2006-05-01, repeat daily up to 2006-05-05, "Café"
    byte[] bytes = {23, 59, 23, 59, (byte)0xCC, (byte)0xA1, 0x24, 0,
                    1, 0, (byte)0xCC, (byte)0xA5, 1, 0, 0, 0, 'C', 'a', 'f', (byte)0xE9, 0};
    CalendarRecordData record = new CalendarRecordDataDemo();
    record.setRecordListRecord(new PdbRecordListRecordDataImpl());
    CalendarRecordReader reader = new CalendarRecordReaderDemo();
    reader.setDataInputStream(bytes);
    reader.read(record);

    // The 23:59 times put each occurrence late in its day, and the one on the end date must still
    // be listed.
    assertEquals("[2006-05-01, 2006-05-02, 2006-05-03, 2006-05-04, 2006-05-05]", days(record, TILL));
    assertEquals("Caf\u00e9", record.getDescription());
  }

  @Test
  public void repeatsDailyWeeklyAndYearly() {
    // Frequency 2 keeps every second day, so 2006-05-09 is dropped as it lies past the end date
    // 2006-05-08.
    assertEquals("[2006-05-01, 2006-05-03, 2006-05-05, 2006-05-07]",
        days(repeat(CalendarPDat.REPEAT_TYPE_DAILY, 2, day(2006, 5, 1), day(2006, 5, 8)), TILL));

    // every second week from the week of Friday 2006-05-05 up to Wednesday 2006-05-31
    CalendarRecordData weekly = repeat(CalendarPDat.REPEAT_TYPE_WEEKLY, 2, day(2006, 5, 5), day(2006, 5, 31));
    weekly.setRepeatOn(new int[] {CalendarPDat.DAY_MONDAY, CalendarPDat.DAY_FRIDAY});
    weekly.addDateException(day(2006, 5, 15));
    // The kept weeks are those of 05-01, 05-15 and 05-29. Monday 05-01 comes before the start, the
    // Monday exception 05-15 is skipped, and Friday 06-02 lies past the end.
    assertEquals("[2006-05-05, 2006-05-19, 2006-05-29]", days(weekly, TILL));

    // Starting on 29 February, non-leap years fall back to the 28th and 2008 returns to the 29th.
    assertEquals("[2004-02-29, 2005-02-28, 2006-02-28, 2007-02-28, 2008-02-29]",
        days(repeat(CalendarPDat.REPEAT_TYPE_YEARLY_BY_DATE, 1, day(2004, 2, 29), null), day(2008, 12, 31)));
  }

  @Test
  public void repeatsMonthlyByDayAndByDate() {
    // ends before the third Thursday of July, 2006-07-20
    CalendarRecordData thirdThursday = repeat(CalendarPDat.REPEAT_TYPE_MONTHLY_BY_DAY, 1, day(2006, 5, 18), day(2006, 7, 19));
    thirdThursday.setRepeatOnWeek(CalendarPDat.WEEK_THIRD);
    thirdThursday.setRepeatOnDay(CalendarPDat.DAY_THURSDAY);
    assertEquals("[2006-05-18, 2006-06-15]", days(thirdThursday, TILL));

    CalendarRecordData lastMonday = repeat(CalendarPDat.REPEAT_TYPE_MONTHLY_BY_DAY, 1, day(2006, 5, 29), day(2006, 7, 31));
    lastMonday.setRepeatOnWeek(CalendarPDat.WEEK_LAST);
    lastMonday.setRepeatOnDay(CalendarPDat.DAY_MONDAY);
    // WEEK_LAST takes the final Monday of each month, and 07-31 is kept because it equals the end
    // date.
    assertEquals("[2006-05-29, 2006-06-26, 2006-07-31]", days(lastMonday, TILL));

    // Repeating by date from the 31st, shorter months use their last day, 02-28 and 04-30.
    assertEquals("[2006-01-31, 2006-02-28, 2006-03-31, 2006-04-30, 2006-05-31]",
        days(repeat(CalendarPDat.REPEAT_TYPE_MONTHLY_BY_DATE, 1, day(2006, 1, 31), day(2006, 5, 31)), TILL));
  }

  @Test
  public void refusesAFrequencyBelowOneAndAnUnknownRepeatType() {
    try {
      days(repeat(CalendarPDat.REPEAT_TYPE_DAILY, 0, day(2006, 5, 1), null), TILL);
      fail();
    } catch (RuntimeException e) {
      assertEquals("invalid repeatFrequency : 0", e.getMessage());
    }
    try {
      days(repeat(CalendarPDat.REPEAT_TYPE_YEARLY_BY_DAY, 1, day(2006, 5, 1), null), TILL);
      fail();
    } catch (RuntimeException e) {
      // Yearly by day is not expanded, and the message carries the type's numeric value.
      assertEquals("Unknown repeatType : 6", e.getMessage());
    }
  }
}
