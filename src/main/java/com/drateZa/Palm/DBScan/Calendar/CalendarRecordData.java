package com.drateZa.Palm.DBScan.Calendar;

import com.drateZa.Palm.DBScan.Data;
import com.drateZa.Palm.DBScan.Palm;
import com.drateZa.Palm.DBScan.PdbDataRecordData;
import com.drateZa.Palm.DBScan.PdbDataRecordDataImpl;
import com.drateZa.util.CalendarUtil;

import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The data of a calendar record (creator "PDat", type "DATA").
 */
public class CalendarRecordData extends PdbDataRecordDataImpl
				implements  Palm, Data, PdbDataRecordData, CalendarPDat {

	/**
	 * Times of day are kept inside startDate and endDate. For untimed records the reader sets both
	 * to midnight.
	 */
	private Date	startDate = null;
	private Date	endDate	  = null;
	private boolean isUntimed = false;
	private boolean isAlarmed = false;
	private int		alarmAdvanceTime = 0;
	private int		alarmAdvanceUnit = 0;
	private boolean isRepeating = false;
	private int		repeatType		= 0;
	private Date	repeatEndDate	= null;
	private int		repeatFrequency = 0;
	/**
	 * This holds two encodings. For weekly repeats it is a weekday bitmask, where bit n means day
	 * n (0 to 6). For monthly-by-day repeats it is week * 7 + day.
	 */
	private int		repeatOn		= 0;
    public int repeatStartWeek;
	private int		exceptionsNum = 0;
    /**
     * Starts empty, and setDateExceptions replaces null with an empty Vector, so callers never see
     * null.
     */
    private Vector  dateExceptions  = new Vector();
	private String	description		= null;
	private String	note			= null;
	private String	location		= null;
	private byte[]	blob			= null;

	/**
	 * Adds a date on which a repeating event does not take place.
	 * @param dateException the date to exclude
	 */
	public void addDateException(Date dateException) {
		dateExceptions.addElement(dateException);
		return;
	}

	// =========================================================================
	//
	//		RepeatOn-Value	Collection Methods
	//
	//
	// =========================================================================

	public void addRepeatOnDay(int day) {
		// Only bits 0 to 6 are read back by getRepeatOn, so a day outside 0..6 is silently
		// ignored.
		repeatOn |= (1 << day);
	}

	/**
	 * The advance time of an alarm.
	 * @return the alarmAdvanceTime
	 */
	public int getAlarmAdvanceTime() {
		return alarmAdvanceTime;
	}

	/**
	 * Gets the alarmAdvanceUnit attribute of the CalendarRecordData object
	 * @return The alarmAdvanceUnit value
	 */
	public int getAlarmAdvanceUnit() {
		return alarmAdvanceUnit;
	}

	/**
	 * Gets the alarmUnitText attribute of the CalendarRecordData object
	 * @return The alarmUnitText value
	 */
	public String getAlarmUnitText() {
		// The unit indexes alarmUnitText directly, so a negative or too large unit throws
		// ArrayIndexOutOfBoundsException.
		return alarmUnitText[getAlarmAdvanceUnit()];
	}

	/**
	 * Gets the creator attribute of the CalendarRecordData object
	 * @return The creator value
	 */
	public String getCreator() {
		return PDB_CREATOR;
	}

	/**
	 * Gets the dateExceptions attribute of the CalendarRecordData object
	 * @return The dateExceptions value
	 */
	public Vector getDateExceptions() {
		// Returns the live Vector, so changes made by the caller change this record.
		return dateExceptions;
	}

	/**
	 * Gets the dayText attribute of the CalendarRecordData class
	 * @param dayValue the index of the weekday
	 * @return The weekday text
	 */
	public static String getDayText(int dayValue) {
		return dayText[dayValue];
	}

	/**
	 * Gets the description attribute of the CalendarRecordData object
	 * @return The description value
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * The end of an appointment / due date.
	 * @return Date
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * Gets the location attribute of the CalendarRecordData object
	 * @return The location value
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Gets the monthText attribute of the CalendarRecordData class
	 * @param monthValue the index of the month
	 * @return The month text
	 */
	public static String getMonthText(int monthValue) {
		return monthText[monthValue];
	}

	/**
	 * Gets the note attribute of the CalendarRecordData object
	 * @return The note value
	 */
	public String getNote() {
		return note;
	}

	/**
	 * Gets the repeatDescription attribute of the CalendarRecordData object
	 * @return The repeatDescription value
	 */
	public String getRepeatDescription() {
		// Unknown types return "unknown" before getRepeatTypeText is called, which would index out
		// of range. The weekly text contains "<br>", so it is meant for HTML output.
		switch (getRepeatType()) {
		case REPEAT_TYPE_NO_REPEAT:
			return "-none-";
		case REPEAT_TYPE_DAILY:
			return getRepeatTypeText() + ", every " + getRepeatFrequency() + " Day(s)";
		case REPEAT_TYPE_WEEKLY:
			return getRepeatTypeText() + ", every " + getRepeatFrequency() + " week on <br>"
				 + getRepeatOnAsDayLabels();
		case REPEAT_TYPE_MONTHLY_BY_DAY:
			return getRepeatTypeText() + ", every " + getRepeatFrequency() + " month(s)";
		case REPEAT_TYPE_MONTHLY_BY_DATE:
			return getRepeatTypeText() + ", every " + getRepeatFrequency() + " month";
		case REPEAT_TYPE_YEARLY_BY_DATE:
			return getRepeatTypeText() + ", every " + getRepeatFrequency() + " year(s)";
		}
		return "unknown";
	}

	public Date getRepeatEndDate() {
		return repeatEndDate;
	}

	public int getRepeatFrequency() {
		return repeatFrequency;
	}

	/**
	 * @param tillDate - until when to get repeating dates
	 * @return An array of Date Objects
	 * @throws RuntimeException
	 */
	protected final Date[] getRepeatingDates(Date tillDate) {

		// dates keyed by their formatted day
		Hashtable ht = new Hashtable();
		// Throws RuntimeException for NO_REPEAT, an unknown repeat type or week, or a frequency
		// below 1. Results keep the start date's time of day.
		int i = 0;
		int lRepeatFrequency = getRepeatFrequency();
		String dateString = "";
		int[] repeatOn = null;
		int repeatOnDate = 0;
		int repeatOnWeek = 0;
		int repeatOnDay = 0;
		boolean is29Feb = false;

		// dates informed by calling object, local dates used to count
		GregorianCalendar startCal = new GregorianCalendar();
		// Scratch calendar for the individual days inside one step of newCal.
		GregorianCalendar zwiCal = new GregorianCalendar();
		GregorianCalendar tillCal = new GregorianCalendar();
		tillCal.setTime(tillDate);
		GregorianCalendar newCal = new GregorianCalendar();
		// Days are keyed with the same pattern as the exceptions below, so an exception removes
		// its day whatever its time.
		String dateFormatString = "YYYY-MM-DD";
		Date dateDate = null;

		// synchronize / adjust startCal
		startCal.setTime(getStartDate());
		// newCal walks forward from the start, while startCal stays fixed as the lower bound.
		newCal.setTime(getStartDate());
		if (startCal.get(GregorianCalendar.MONTH) == GregorianCalendar.FEBRUARY
				 && startCal.get(GregorianCalendar.DATE) == 29) {
			is29Feb = true;
		}

		// what is the maximum end date ?
		if (getRepeatEndDate() != null && getRepeatEndDate().before(tillCal.getTime())) {
			tillCal.setTime(getRepeatEndDate());
			// the repeat end date is the last day on which the event takes place
			tillCal.add(GregorianCalendar.DATE, 1);
			tillCal.add(GregorianCalendar.MILLISECOND, -1);
		}

		// each step has to move forward in time
		if (getRepeatType() != REPEAT_TYPE_NO_REPEAT && lRepeatFrequency < 1) {
			throw new RuntimeException("invalid repeatFrequency : " + lRepeatFrequency);
		}

		switch (getRepeatType()) {
		case REPEAT_TYPE_NO_REPEAT:
			// Callers must only ask for dates of repeating records.
			throw new RuntimeException("REPEAT_TYPE_NO_REPEAT not allowed right here");
		case REPEAT_TYPE_DAILY:
			// Both ends are inclusive, and the start date itself is always the first result.
			while (!(newCal.after(tillCal))) {
				dateString = CalendarUtil.toFormat(newCal, dateFormatString);
				ht.put(dateString, newCal.getTime());
				newCal.add(GregorianCalendar.DATE, lRepeatFrequency);
			}
			break;
		case REPEAT_TYPE_WEEKLY:
			repeatOn = getRepeatOn();
			// weeks count from the Sunday of the start date's week
			newCal.add(GregorianCalendar.DATE, 1 - newCal.get(GregorianCalendar.DAY_OF_WEEK));
			// From a Wednesday (DAY_OF_WEEK 4) the step above adds -3 days. Days of the first week
			// before the start are dropped at the bound check.
			while (!(newCal.after(tillCal))) {
				// count from week to week
				zwiCal.setTime(newCal.getTime());

				// walk forward day by day until each repeat day is found in turn
				i = 0;
				// getRepeatOn returns days in ascending order, so one forward walk of at most 7
				// days finds them all. With no days set, the week yields nothing.
				while (i < repeatOn.length) {
					// add one: DAY_OF_WEEK counts Sunday as 1
					if (zwiCal.get(GregorianCalendar.DAY_OF_WEEK) == repeatOn[i] + 1) {
						dateString = CalendarUtil.toFormat(zwiCal, dateFormatString);
						if (!zwiCal.before(startCal) && !zwiCal.after(tillCal)) {
							ht.put(dateString, zwiCal.getTime());
						}
						i++;
					} // endof if
					zwiCal.add(GregorianCalendar.DATE, 1);
				} // endof while
				// Steps from Sunday to Sunday. A frequency of 2 gives every other week.
				newCal.add(GregorianCalendar.DATE, lRepeatFrequency * 7);
			} // endof while

			break;
		case REPEAT_TYPE_MONTHLY_BY_DAY:
			// Decodes repeatOn as week * 7 + day. For example, 23 is week 3, day 2.
			repeatOnWeek = getRepeatOnWeek();
			repeatOnDay = getRepeatOnDay();
			repeatOnDate = newCal.get(GregorianCalendar.DATE);

			while (!(newCal.after(tillCal))) {
				int dayApperance;
				dateString = null;
				zwiCal.setTime(newCal.getTime());
				// first day of month
				zwiCal.set(GregorianCalendar.DATE, 1);
				// find the nth weekday in this month

				dayApperance = -1;
				// The count starts at -1, so the first match is 0. This relies on WEEK_FIRST to
				// WEEK_FORTH being 0 to 3, as listed for getRepeatOnWeek.
				while (zwiCal.get(GregorianCalendar.MONTH) == newCal.get(GregorianCalendar.MONTH)) {
					switch (repeatOnWeek) {
					case WEEK_FIRST:
					case WEEK_SECOND:
					case WEEK_THIRD:
					case WEEK_FORTH:
						if (zwiCal.get(GregorianCalendar.DAY_OF_WEEK) == repeatOnDay + 1) {
							dayApperance++;
							if (dayApperance == repeatOnWeek) { /* we found it */
								dateString = CalendarUtil.toFormat(zwiCal, dateFormatString);
								dateDate = zwiCal.getTime();
							} // endof if
						} // endof if
						break;
					// Each match overwrites the previous one, so the last such weekday of the
					// month wins.
					case WEEK_LAST:
						if (zwiCal.get(GregorianCalendar.DAY_OF_WEEK) == repeatOnDay + 1) {
							dateString = CalendarUtil.toFormat(zwiCal, dateFormatString);
							dateDate = zwiCal.getTime();
						} // endof if

						break;
					default:
						throw new RuntimeException("unknown repeatOnWeek : " + repeatOnWeek);
					} // switch repeatOnWeek
					zwiCal.add(GregorianCalendar.DATE, 1);
				} // endof while
				// ====================================================
				if (dateString != null && !dateDate.after(tillCal.getTime())) {
					ht.put(dateString, dateDate);
				}

				// go to the 1st and add as many months as requested
				newCal.set(GregorianCalendar.DATE, 1);
				newCal.add(GregorianCalendar.MONTH, lRepeatFrequency);
			} // e.o. while
			break;
		case REPEAT_TYPE_MONTHLY_BY_DATE:
			startCal = new GregorianCalendar();
			startCal.setTime(getStartDate());
			repeatOnDate = startCal.get(GregorianCalendar.DATE);

			while (!(newCal.after(tillCal))) {
				dateString = null;
				// After a clamp, newCal sits on the month's last day. Only a 31st start takes that
				// day.
				if (newCal.get(GregorianCalendar.DATE) == repeatOnDate) {
					dateString = CalendarUtil.toFormat(newCal, dateFormatString);
					dateDate = newCal.getTime();
				} else // a repeat on the 31st also takes the last day of shorter months
				if (repeatOnDate == 31) {
					dateString = CalendarUtil.toFormat(newCal, dateFormatString);
					dateDate = newCal.getTime();
				} // endof if
				if (dateString != null) {
					ht.put(dateString, dateDate);
				}
				newCal.add(GregorianCalendar.MONTH, lRepeatFrequency);

				// Check correction of date - when e.g 29 are desired on a month with less then 29 days
				if (newCal.get(GregorianCalendar.DATE) != repeatOnDate) {
					// only in months where repeatOnDate days is available add 
					if (newCal.getActualMaximum(GregorianCalendar.DATE) >= repeatOnDate) {
						newCal.set(GregorianCalendar.DATE, repeatOnDate);
					}
				}
			} // e.o.
			break;
		case REPEAT_TYPE_YEARLY_BY_DATE:
			while (!(newCal.after(tillCal))) {
				dateString = CalendarUtil.toFormat(newCal, dateFormatString);
				ht.put(dateString, newCal.getTime());
				newCal.add(GregorianCalendar.YEAR, lRepeatFrequency);
				// started on 29 Feb: use the last day of February in every year
				if (is29Feb) {
					// Adding years clamps February 29 to the 28th. Resetting to the actual maximum
					// returns to the 29th in leap years, instead of staying on the 28th.
					newCal.set(GregorianCalendar.DATE, newCal.getActualMaximum(GregorianCalendar.DATE));
				}
			} // e. o. While
			break;
		default:
			throw new RuntimeException("Unknown repeatType : " + getRepeatType());
		}

		// remove existing exceptiondates
		for (i = 0; i < getDateExceptions().size(); i++) {
			// Elements must be Dates, otherwise ClassCastException. Exceptions on days never
			// generated are ignored.
			ht.remove(CalendarUtil.toFormat((Date)getDateExceptions().elementAt(i),dateFormatString));
		}

		// result
		Date[] dateArray = new Date[ht.size()];
		// produce unsorted
		Enumeration enumeration = ht.elements();
		int index = 0;
		while (enumeration.hasMoreElements()) {
			dateArray[index] = (Date)enumeration.nextElement();
			index++;
		}
		return (dateArray);
	}
	
	

	/**
	 * Lists the set bits 0 to 6 in ascending order. For example, 34 (bits 1 and 5) gives {1, 5}.
	 * Higher bits are ignored.
	 */
	public int[] getRepeatOn() {
		int bits = repeatOn;
		int[] tmp = new int[7];
		int count = 0;

		for (int i = 0; i < 7; i++) {
			if ((bits & 0x01) == 0x01) {
				tmp[count++] = i;
			}
			bits >>= 1;
		}

		int[] retval = new int[count];
		System.arraycopy(tmp, 0, retval, 0, count);
		return retval;
	}

	/**
	 * Gets the repeatOnAsDayLabels attribute of the CalendarRecordData object
	 * @return The repeatOnAsDayLabels value
	 */
	protected String getRepeatOnAsDayLabels() {
		StringBuffer sb = new StringBuffer();
		int[] days = getRepeatOn();
		for (int i = 0; i < days.length; i++) {
			sb.append(dayText[days[i]] + ", ");
		}
		String ret = sb.toString();
		// Strips the trailing ", ". With no days, the result is an empty string.
		if (ret.length() > 2) {
			ret = ret.substring(0, ret.length() - 2);
		} else {
			ret = "";
		}
		return ret;
	}

	public int getRepeatOnAsInt() {
		return repeatOn;
	}

	/**
	 * Gets the repeatOnDay attribute of the CalendarRecordData object
	 * @return The repeatOnDay value
	 */
	public int getRepeatOnDay() {
		// Only meaningful under the monthly-by-day encoding. On a weekly bitmask it gives an
		// unrelated number.
		return repeatOn % 7;
	}

	/**
	 * Gets the repeatOnText attribute of the CalendarRecordData object
	 * @return The repeatOnText value
	 */
	String[] getRepeatOnText() {
		int[] days;
		days = getRepeatOn();
		String[] daysText = new String[days.length];
		for (int i = 0; i < daysText.length; i++) {
			daysText[i] = dayText[days[i]];
		}
		return daysText;
	}

	/**
	 * Returns the week to use with a monthly repetition by day, ie,
	 * <code>repeatOn / 7</code>
	 * <ul>
	 * <li>0 = first week in month</li>
	 * <li>1 = second week in month</li>
	 * <li>2 = third week in month</li>
	 * <li>3 = fourth week in month</li>
	 * <li>4 = last week in month</li>
	 * </ul>
	 * @return <code>repeatOn / 7</code>
	 */
	public int getRepeatOnWeek() {
		return repeatOn / 7;
	}

	public int getRepeatStartWeek() {
		return repeatStartWeek;
	}

	/**
	 * The kind of repetition.
	 * @return the repeatType
	 */
	public int getRepeatType() {
		return repeatType;
	}

	/**
	 * Gets the repeatTypeText attribute of the CalendarRecordData object
	 * @return The repeatTypeText value
	 */
	public String getRepeatTypeText() {
		return repeatTypeText[getRepeatType()];
	}

	/**
	 * The start of an appointment / due date.
	 * @return Date
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * Gets the type attribute of the CalendarRecordData object
	 * @return The type value
	 */
	public String getType() {
		return PDB_TYPE;
	}

	/**
	 * Gets the weekText attribute of the CalendarRecordData class
	 * @param weekValue the week of month (eg, third Monday)
	 * @return The week text
	 */
	public static String getWeekText(int weekValue) {
		return weekText[weekValue];
	}

	public boolean hasLocation() {
		if (nullIfEmpty(getLocation()) == null) {
			return false;
		} else {
			return true;
		}
	}

	public boolean hasNote() {
		if (nullIfEmpty(getNote()) == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * The flag for an alarm
	 * @return the isAlarmed flag
	 */
	public boolean isAlarmed() {
		return isAlarmed;
	}

	/**
	 * The flag for a repetition
	 * @return the isRepeating flag
	 */
	public final boolean isRepeating() {
		return isRepeating;
	}

	/**
	 * The flag for an untimed appointment
	 * @return the isUntimed flag
	 */
	public final boolean isUntimed() {
		return isUntimed;
	}

	/**
	 * Removes a date from the date exceptions
	 * @param dateException the date to remove
	 */
	public void removeDateException(Date dateException) {
		dateExceptions.removeElement(dateException);
	}

	/**
	 * Clears the bit of a day in the repeatOn value
	 * @param day the day to remove
	 */
	public void removeRepeatOnDay(int day) {
		repeatOn &= ~(1 << day);
	}

	/**
	 * The advance time of an alarm; also marks the record as alarmed.
	 * @param alarmAdvanceTime the new alarmAdvanceTime
	 */
	public void setAlarmAdvanceTime(int alarmAdvanceTime) {
		// The byte cast wraps values outside -128..127; for example, 200 becomes -56. Setting the
		// time also marks the record as alarmed.
		this.alarmAdvanceTime = (byte)alarmAdvanceTime;
		isAlarmed = true;
	}

	/**
	 * Sets the alarmAdvanceUnit attribute of the CalendarRecordData object
	 * @param alarmAdvanceUnit The new alarmAdvanceUnit value
	 */
	public void setAlarmAdvanceUnit(int alarmAdvanceUnit) {
		// The same byte cast applies, so a wrapped, negative unit later breaks getAlarmUnitText.
		this.alarmAdvanceUnit = (byte)alarmAdvanceUnit;
		isAlarmed = true;
	}

	public void setBlob(byte[] blob) {
		this.blob = blob;
	}

	/**
	 * Sets the dateExceptions attribute of the CalendarRecordData object
	 * @param dateExceptions The new dateExceptions value
	 */
	public void setDateExceptions(Vector dateExceptions) {
		// The given Vector is kept as is, not copied.
		this.dateExceptions = dateExceptions;
		if (this.dateExceptions == null) {
			this.dateExceptions = new Vector();
		}
	}

	/**
	 * Sets the description attribute of the CalendarRecordData object
	 * @param description The new description value
	 */
	public void setDescription(String description) {
		// hasLocation and hasNote use the same nullIfEmpty test as these setters, so setters and
		// has-methods agree.
		this.description = nullIfEmpty(description);
	}

	/**
	 * The end of an appointment / due date.
	 * @param endDate the new endDate
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * Sets the isAlarmed attribute of the CalendarRecordData object
	 * @param isAlarmed The new isAlarmed value
	 */
	public void setIsAlarmed(boolean isAlarmed) {
		this.isAlarmed = isAlarmed;
	}

	/**
	 * Sets the isRepeating attribute of the CalendarRecordData object
	 * @param isRepeating The new isRepeating value
	 */
	public void setIsRepeating(boolean isRepeating) {
		this.isRepeating = isRepeating;
	}

	/**
	 * Sets the isUntimed attribute of the CalendarRecordData object
	 * @param isUntimed The new isUntimed value
	 */
	public void setIsUntimed(boolean isUntimed) {
		this.isUntimed = isUntimed;
	}

	/**
	 * Sets the location attribute of the CalendarRecordData object
	 * @param location The new location value
	 */
	public void setLocation(String location) {
		this.location = nullIfEmpty(location);
	}

	/**
	 * Sets the note attribute of the CalendarRecordData object
	 * @param note The new note value
	 */
	public void setNote(String note) {
		this.note = nullIfEmpty(note);
	}

	public void setRepeatEndDate(Date repeatEndDate) {
		this.repeatEndDate = repeatEndDate;
	}

	public void setRepeatFrequency(int repeatFrequency) {
		this.repeatFrequency = repeatFrequency;
	}

	public void setRepeatOn(int[] days) {
		// Replaces every earlier bit. A null array leaves no days set.
		repeatOn = 0;
		if (days != null) {
			for (int i = days.length; i-- > 0;) {
				repeatOn |= (0x01 << days[i]);
			}
		}
	}

	public void setRepeatOn(int bitflag) {
		repeatOn = bitflag;
	}

	/**
	 * Sets the repeatOnDay attribute of the CalendarRecordData object
	 * @param day The new repeatOnDay value
	 */
	public void setRepeatOnDay(int day) {
		int week = repeatOn / 7;
		// Keeps the week and replaces the day. A day outside 0..6 spills into the week, e.g. week
		// 1 with day 9 reads back as week 2, day 2.
		repeatOn = (week * 7) + day;
	}

	/**
	 * Sets the repeatOnWeek attribute of the CalendarRecordData object
	 * @param week The new repeatOnWeek value
	 */
	public void setRepeatOnWeek(int week) {
		int day = repeatOn % 7;
		// Keeps the day and replaces the week.
		repeatOn = (week * 7) + day;
	}

	public void setRepeatStartWeek(int repeatStartWeek) {
		this.repeatStartWeek = repeatStartWeek;
	}

	/**
	 * The kind of repetition.
	 * @param repeatType the new repeatType
	 */
	public void setRepeatType(int repeatType) {
		this.repeatType = repeatType;
	}

	/**
	 * The start of an appointment / due date.
	 * @param startDate the new startDate
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

}
