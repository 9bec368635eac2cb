package com.drateZa.Palm.DBScan.Calendar;

import static org.junit.Assert.assertEquals;

import com.drateZa.Palm.DBScan.PdbRecordListRecordDataImpl;
import com.drateZa.util.CalendarUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class CalendarRecordDataTest {

  static final Date TILL = new GregorianCalendar(2010, 0, 1).getTime();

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
    // 23:59-23:59, 2006-05-01, repeat daily up to 2006-05-05, "Daily"
    byte[] bytes = {23, 59, 23, 59, (byte)0xCC, (byte)0xA1, 0x24, 0,
                    1, 0, (byte)0xCC, (byte)0xA5, 1, 0, 0, 0, 'D', 'a', 'i', 'l', 'y', 0};
    CalendarRecordData record = new CalendarRecordDataDemo();
    record.setRecordListRecord(new PdbRecordListRecordDataImpl());
    CalendarRecordReader reader = new CalendarRecordReaderDemo();
    reader.setDataInputStream(bytes);
    reader.read(record);

    assertEquals("[2006-05-01, 2006-05-02, 2006-05-03, 2006-05-04, 2006-05-05]", days(record, TILL));
  }
}
