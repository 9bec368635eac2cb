package com.drateZa.Palm.DBScan.Calendar;

public class CalendarRecordDataDemo extends CalendarRecordData {

	/**
	 * This is used to compress a string by cutting it to 8 characters
	 * followed by "..." when it is longer than 8 characters
	 * 
	 * @param string
	 * @return string
	 */
	final protected String nullIfEmpty(String string) {
		String result = super.nullIfEmpty(string);
		if (result == null) {
			return result;
		} else {
			if (result.length() > 8) {
				return (result.substring(0, 8) + "...");
			} else {
				return result;
			}
		}
	}
}
