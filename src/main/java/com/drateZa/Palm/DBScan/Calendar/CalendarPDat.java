/*
 * Shared constants for reading calendar records from a PDB database whose type is DATA and whose
 * creator is PDat. Interface fields are implicitly public static final, so any class that
 * implements or names this interface reads the same values. Each group of int codes starts at 0
 * and counts up by one, matching the order of its text array. A code can therefore index its array
 * directly to get a readable label: REPEAT_TYPE_WEEKLY, which is 2, gives repeatTypeText[2], which
 * is "Weekly".
 */
package com.drateZa.Palm.DBScan.Calendar;

public interface CalendarPDat
{
  /**
  * PDB type
  */
  public final String PDB_TYPE = "DATA";

  /**
  * PDB Application ID
  */
  public final String PDB_CREATOR = "PDat";
  
  //--- Db Repeat type
  public final int REPEAT_TYPE_NO_REPEAT = 0;
  /**
   * Codes 1 to 6 line up with the positions in repeatTypeText, so REPEAT_TYPE_MONTHLY_BY_DATE,
   * which is 4, reads "MonthlyByDate".
   */
  public final int REPEAT_TYPE_DAILY = 1;
  public final int REPEAT_TYPE_WEEKLY = 2;
  public final int REPEAT_TYPE_MONTHLY_BY_DAY = 3; //f.e. 3rd thursday in a month
  public final int REPEAT_TYPE_MONTHLY_BY_DATE = 4; //f.e. the 14th of each month
  public final int REPEAT_TYPE_YEARLY_BY_DATE = 5;
  public final int REPEAT_TYPE_YEARLY_BY_DAY = 6;  //f.e. 3rd thursday in March

  /**
   * Seven entries indexed by the REPEAT_TYPE codes; looking up a code outside 0 to 6 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final String[] repeatTypeText = { "NoRepeat",
                                           "Daily",
                                           "Weekly",
                                           "MonthlyByDay",
                                           "MonthlyByDate",
                                           "YearlyByDate",
                                           "YearlyByDay"};

  
  //------ Repeat Day
  public final int DAY_SUNDAY = 0;
  /**
   * Sunday is 0, matching the order of dayText, so DAY_SATURDAY, which is 6, reads "Saturday".
   */
  public final int DAY_MONDAY = 1;
  public final int DAY_TUESDAY = 2;
  public final int DAY_WEDNESDAY = 3;
  public final int DAY_THURSDAY = 4;
  public final int DAY_FRIDAY = 5;
  public final int DAY_SATURDAY = 6;
  
  public final String[] dayText = { "Sunday",
                                    "Monday",
                                    "Tuesday",
                                    "Wednesday",
                                    "Thursday",
                                    "Friday",
                                    "Saturday"
                                  };
  
  //------ Repeat Week of month (start value 0)
  public final int WEEK_FIRST = 0;
  /**
   * Five codes from 0 to 4 index weekText, so WEEK_LAST, which is 4, reads "Last".
   */
  public final int WEEK_SECOND = 1;
  public final int WEEK_THIRD = 2;
  public final int WEEK_FORTH = 3;
  public final int WEEK_LAST = 4;
  
  public final String[] weekText = { "First",
                                    "Second",
                                    "Third",
                                    "Forth",
                                    "Last"};
  
  //------ Repeat month (start value 0)
  public final int MONTH_JANUARY = 0;
  /**
   * Months count from 0, so MONTH_DECEMBER, which is 11, is the last index of the twelve-entry
   * monthText.
   */
  public final int MONTH_FEBRUARY = 1;
  public final int MONTH_MARCH = 2;
  public final int MONTH_APRIL = 3;
  public final int MONTH_MAY = 4;
  public final int MONTH_JUNE = 5;
  public final int MONTH_JULY = 6;
  public final int MONTH_AUGUST = 7;
  public final int MONTH_SEPTEMBER = 8;
  public final int MONTH_OCTOBER = 9;
  public final int MONTH_NOVEMBER = 10;
  public final int MONTH_DECEMBER = 11;
  
  public final String[] monthText = { "January",
                                      "February",
                                      "March",
                                      "April",
                                      "May",
                                      "June",
                                      "July",
                                      "August",
                                      "September",
                                      "October",
                                      "November",
                                      "December"
                                      };
                                      
  //------ Alarm Unit
  public final int ALARM_UNIT_MINUTES = 0;
  /**
   * Alarm unit codes 0 to 2 index alarmUnitText, so ALARM_UNIT_HOURS, which is 1, reads "Hours".
   */
  public final int ALARM_UNIT_HOURS = 1;
  public final int ALARM_UNIT_DAYS = 2;
  
  public final String[] alarmUnitText = { "Minutes",
                                           "Hours",
                                           "Days"
                                           };

}
