/*
 * Converts between text, Calendar and Date values. Parsers split a string by fixed positions or by
 * StringTokenizer, build Calendar objects with zero-based months, and either throw or return null
 * on bad input. Formatters read the fields through the getX accessors and zero-pad them with
 * IntegerUtil.toString(value, width), which keeps only the last width digits of a longer number.
 * Date overloads first wrap the Date in a GregorianCalendar in the default time zone.
 */
package com.drateZa.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

public final class CalendarUtil {

	/**
	 * Set by the private constructor to the fixed value from getDefault and returned by
	 * getCalendar.
	 */
	Calendar _calendar;

	private CalendarUtil() {
		_calendar = getDefault();
	}

	public static GregorianCalendar fromFormat(String aDateValueString,
			String aDateFormatString) {
		GregorianCalendar gregorianCalendar = new GregorianCalendar();
		int year = 0;
		int month = 0;
		int day = 0;
		// Only the lengths are checked; separators in the value are never compared, and non-digit
		// text in a field makes parseInt throw NumberFormatException.
		if (aDateValueString.length() != 10)
			throw new RuntimeException("DateValue must be 10 digits long");
		if (aDateFormatString.length() != 10)
			throw new RuntimeException("DateFormat must be 10 digits long");

		// The three year-first formats share the fixed positions 0-4, 5-7 and 8-10, so any
		// separator character works.
		if (aDateFormatString.equalsIgnoreCase("YYYY-MM-DD")
				|| aDateFormatString.equalsIgnoreCase("YYYY/MM/DD")
				|| aDateFormatString.equalsIgnoreCase("YYYY.MM.DD")) {
			year = Integer.parseInt(aDateValueString.substring(0, 4));
			month = Integer.parseInt(aDateValueString.substring(5, 7));
			day = Integer.parseInt(aDateValueString.substring(8, 10));

		} else if (aDateFormatString.equalsIgnoreCase("DD-MM-YYYY")
				|| aDateFormatString.equalsIgnoreCase("DD.MM.YYYY")
				|| aDateFormatString.equalsIgnoreCase("DD/MM/YYYY")) {
			day = Integer.parseInt(aDateValueString.substring(0, 2));
			month = Integer.parseInt(aDateValueString.substring(3, 5));
			year = Integer.parseInt(aDateValueString.substring(6, 10));

		} else
			throw new RuntimeException("DateFormat not supported");
		// Month is one-based in the text and zero-based in Calendar, so a text month of 1 is set
		// as 0. Hour, minute, second and millisecond keep the current time from the constructor.
		// The default lenient calendar rolls an out-of-range day into the next month.
		gregorianCalendar.set(year, month - 1, day);
		return gregorianCalendar;

	}

	/**
	 * @param aHH_MM_SS
	 *            hours minutes seconds
	 * @return java.util.Calendar
	 */
	public final static Calendar fromHH_MM_SS(String aHH_MM_SS) {
		// This local variable hides the instance field of the same name.
		Calendar _calendar = Calendar.getInstance();
		StringTokenizer st = new StringTokenizer(aHH_MM_SS, ":");
		// With a count other than three, the fixed default from getDefault is returned, which
		// gives midnight when merged.
		if (st.countTokens() != 3)
			_calendar = getDefault();
		else {
			int hour = Integer.parseInt(st.nextToken());
			int minute = Integer.parseInt(st.nextToken());
			int sec = Integer.parseInt(st.nextToken());
			// Year 1, month index 1 and day 1 only fill the date part; callers such as merge read
			// just the time fields. Milliseconds are left at the current value.
			_calendar.set(1, 1, 1, hour, minute, sec);
		}
		return _calendar;
	}

	/**
	 * @param aYYYY_MM_TT
	 *            "yyyy-mm-dd"
	 * @return GregorianCalendar
	 */
	public static GregorianCalendar fromYYYY_MM_DD(String aYYYY_MM_TT) {
		GregorianCalendar gregorianCalendar = new GregorianCalendar();

		StringTokenizer st = new StringTokenizer(aYYYY_MM_TT, "-");
		// StringTokenizer skips empty tokens, so repeated dashes still count as one separator.
		if (st.countTokens() != 3)
			return null;
		else {

			int year = Integer.parseInt(st.nextToken());
			int month = Integer.parseInt(st.nextToken());
			int date = Integer.parseInt(st.nextToken());
			gregorianCalendar.set(year, month - 1, date);

		}
		return gregorianCalendar;

	}

	/**
	 * @param YYYY_MM_DD_HH_MM_SS
	 *            "yyyy-mm-dd hh:mm:ss"
	 * @return java.util.Calendar
	 */
	public static Calendar fromYYYY_MM_DD_HH_MM_SS(String YYYY_MM_DD_HH_MM_SS) {
		Calendar cal = Calendar.getInstance();

		// separate date and time
		StringTokenizer st = new StringTokenizer(YYYY_MM_DD_HH_MM_SS, " ");

		// Exactly one run of spaces between the date and the time is required. A bad date gives
		// null, while a bad time falls back to midnight through fromHH_MM_SS.
		if (st.countTokens() != 2)
			return null;
		else {
			// create instances
			Calendar aDate = fromYYYY_MM_DD(st.nextToken());
			if (aDate == null)
				return null;
			Calendar time = fromHH_MM_SS(st.nextToken());
			cal = merge(aDate, time);
		}
		return cal;
	}

	public Calendar getCalendar() {
		return _calendar;
	}

	public final static int getDate(Calendar cal) {
		return cal.get(Calendar.DATE);
	}

	public final static String getDateDD(Calendar cal) {
		return IntegerUtil.toString(getDate(cal), 2);
	}

	/**
	 * Year 0, month index 0, day 1 and time 00:00:00 give a fixed start value. Milliseconds stay
	 * at their current value.
	 */
	private static Calendar getDefault() {
		Calendar c = Calendar.getInstance();
		c.set(0, 0, 1, 0, 0, 0);
		return c;
	}

	public final static int getHour(Calendar cal) {
		return cal.get(Calendar.HOUR_OF_DAY);
	}

	public final static String getHourHH(Calendar cal) {
		return IntegerUtil.toString(getHour(cal), 2);
	}

	public final static int getMinute(Calendar cal) {
		return cal.get(Calendar.MINUTE);
	}

	public final static String getMinuteMM(Calendar cal) {
		return IntegerUtil.toString(getMinute(cal), 2);
	}

	/**
	 * Calendar.MONTH is zero-based, so 1 is added; the month index 0 is returned as 1.
	 */
	public final static int getMonth(Calendar cal) {
		return cal.get(Calendar.MONTH) + 1;
	}

	public final static String getMonthMM(Calendar cal) {
		return IntegerUtil.toString(getMonth(cal), 2);
	}

	public final static int getSecond(Calendar cal) {
		return cal.get(Calendar.SECOND);
	}

	public final static String getSecondSS(Calendar cal) {
		return IntegerUtil.toString(getSecond(cal), 2);
	}

	public final static int getYear(Calendar cal) {
		return cal.get(Calendar.YEAR);
	}

	public final static String getYearYYYY(Calendar cal) {
		// Width 4 pads or cuts the year, so year 98 gives "0098" and year 12345 gives "2345".
		return IntegerUtil.toString(getYear(cal), 4);
	}

	public static boolean isSaturday(Date aDate) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(aDate);
		// DAY_OF_WEEK is computed in the default time zone, so the answer for the same instant can
		// differ between zones.
		if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
			return true;
		return false;
	}

	public static boolean isSunday(Date aDate) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(aDate);
		if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
			return true;
		return false;
	}

	public static Calendar merge(Calendar aDate, Calendar aTime) {
		// @todo Time-Zone noch nicht berücksichtigt
		Calendar cal = Calendar.getInstance();

		// date fields from aDate, time fields from aTime
		if (aDate != null && aTime != null) {
			// getMonth adds one and the minus one takes it back to Calendar's zero-based month.
			cal.set(getYear(aDate), getMonth(aDate) - 1, getDate(aDate),
					getHour(aTime), getMinute(aTime), getSecond(aTime));
		}

		return cal;
	}

	/**
	 * @param d
	 * @return java.util.Calendar
	 */
	public static Calendar toCalendar(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		return c;
	}

	public final static Date toDate(Calendar cal) {
		return cal.getTime();
	}

	/**
	 * @return java.lang.String
	 */
	public static String toDateFileName() {
		StringBuffer s = new StringBuffer();
		// One Calendar instance is read for all parts, so the fields belong to the same moment.
		Calendar cal = Calendar.getInstance();
		s.append(getYearYYYY(cal));
		s.append(getMonthMM(cal));
		s.append(getDateDD(cal));
		return s.toString();
	}

	/**
	 * @return java.lang.String
	 */
	public static String toFileName() {
		StringBuffer s = new StringBuffer();
		// The output is the date digits, an underscore, then the 24-hour time digits, so a
		// four-digit year gives 15 characters.
		Calendar cal = Calendar.getInstance();
		s.append(getYearYYYY(cal));
		s.append(getMonthMM(cal));
		s.append(getDateDD(cal));
		s.append("_");
		s.append(getHourHH(cal));
		s.append(getMinuteMM(cal));
		s.append(getSecondSS(cal));
		return s.toString();
	}

	/**
	 * @param cal
	 *            permitted characters 'YYYY' -> 1997 'MM' -> 01 'DD' -> 01 'M'
	 *            -> 1
	 * @param formatString
	 * @return java.lang.String
	 */
	public final static String toFormat(Calendar cal, String formatString) {
		String result = formatString;

		// Order matters: YYYY goes before MM and M, and DD before D, so the longer tokens are
		// consumed first. The inserted values are digits only, so later passes don't match them
		// again. Any capital M or D left in the text, literal or not, is replaced by the unpadded
		// month or day.
		result = StringUtil.replaceWith(result, "YYYY", getYearYYYY(cal));
		result = StringUtil.replaceWith(result, "MM", getMonthMM(cal));
		result = StringUtil.replaceWith(result, "M", Integer
				.toString(getMonth(cal)));
		result = StringUtil.replaceWith(result, "DD", getDateDD(cal));
		result = StringUtil.replaceWith(result, "D", Integer
				.toString(getDate(cal)));
		// Replacement is case-sensitive, so lowercase mm is minutes and uppercase MM is the month.
		// hh is the 24-hour HOUR_OF_DAY value.
		result = StringUtil.replaceWith(result, "mm", getMinuteMM(cal));
		result = StringUtil.replaceWith(result, "ss", getSecondSS(cal));
		result = StringUtil.replaceWith(result, "hh", getHourHH(cal));

		return result;
	}

	/**
	 * @param aDate
	 * @param formatString
	 *            permitted characters 'YYYY' -> 1997 'MM' -> 01 'DD' -> 01 'M'
	 *            -> 1
	 * @return java.lang.String
	 */
	public final static String toFormat(Date aDate, String formatString) {
		// A null Date gives an empty string instead of an exception.
		if (aDate == null)
			return new String();

		Calendar calendar = new GregorianCalendar();
		calendar.setTime(aDate);
		return toFormat(calendar, formatString);
	}

	public final static String toHH_MM(Calendar cal) {
		StringBuffer str = new StringBuffer();
		str.append(getHourHH(cal));
		str.append(":");
		str.append(getMinuteMM(cal));
		return str.toString();
	}

	/**
	 * @param aDate
	 * @return java.lang.String
	 */
	public final static String toHH_MM(Date aDate) {
		if (aDate == null)
			return new String();

		Calendar calendar = new GregorianCalendar();
		calendar.setTime(aDate);
		return toHH_MM(calendar);
	}

	public final static String toHH_MM_SS(Calendar cal) {
		StringBuffer str = new StringBuffer();
		str.append(getHourHH(cal));
		str.append(":");
		str.append(getMinuteMM(cal));
		str.append(":");
		str.append(getSecondSS(cal));
		return str.toString();
	}

	/**
	 * @param aDate
	 * @return java.lang.String "hh:mm:ss"
	 */
	public final static String toHH_MM_SS(Date aDate) {
		if (aDate == null)
			return new String();

		Calendar calendar = new GregorianCalendar();
		calendar.setTime(aDate);
		return toHH_MM_SS(calendar);
	}

	/**
	 * @return java.lang.String
	 */
	public static String toTimeStampFileName() {
		StringBuffer s = new StringBuffer();
		Calendar cal = Calendar.getInstance();
		s.append(getYearYYYY(cal));
		s.append(getMonthMM(cal));
		s.append(getDateDD(cal));
		s.append("_");
		s.append(getHourHH(cal));
		s.append(getMinuteMM(cal));
		s.append(getSecondSS(cal));
		return s.toString();
	}

	/**
	 * Returns the Date as a String with a '-' between the date components.
	 * 
	 * @param cal
	 * @return java.lang.String "yyyy-mm-dd"
	 */
	public final static String toYYYY_MM_DD(Calendar cal) {
		return toYYYY_MM_DD(cal, "-");
	}

	/**
	 * Returns the Date as a String with a delimiter between the date
	 * components.
	 * 
	 * @param cal
	 * @param delimiter
	 *            null is treated as no delimiter
	 * @return java.lang.String "yyyy-mm-dd" for delimiter "-"
	 */
	public final static String toYYYY_MM_DD(Calendar cal, String delimiter) {
		// A null delimiter joins the parts with no separator, so the result has eight digits for a
		// four-digit year.
		if (delimiter == null)
			delimiter = "";

		StringBuffer str = new StringBuffer();
		str.append(getYearYYYY(cal));
		str.append(delimiter);
		str.append(getMonthMM(cal));
		str.append(delimiter);
		str.append(getDateDD(cal));
		return str.toString();
	}

	/**
	 * @param aDate
	 * @return java.lang.String "yyyy-mm-dd"
	 */
	public final static String toYYYY_MM_DD(Date aDate) {
		return toYYYY_MM_DD(aDate, "-");
	}

	/**
	 * @param aDate
	 * @param delimiter
	 * @return java.lang.String "yyyy-mm-dd" for delimiter "-"
	 */
	public final static String toYYYY_MM_DD(Date aDate, String delimiter) {
		if (aDate == null)
			return new String();

		Calendar calendar = new GregorianCalendar();
		calendar.setTime(aDate);
		return toYYYY_MM_DD(calendar, delimiter);
	}

	/**
	 * Produces "yyyy-mm-dd hh:mm:ss" with a 24-hour clock, the layout fromYYYY_MM_DD_HH_MM_SS
	 * reads back.
	 */
	public final static String toYYYY_MM_DD_HH_MM_SS(Calendar cal) {
		StringBuffer str = new StringBuffer();
		str.append(toYYYY_MM_DD(cal));
		str.append(" ");
		str.append(toHH_MM_SS(cal));
		return str.toString();
	}
}
