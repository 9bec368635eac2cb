package com.drateZa.Palm.DBScan.Calendar;

import com.drateZa.Palm.DBScan.DataRecordReader;

public final class CalendarRecordReaderDemo extends CalendarRecordReader implements DataRecordReader, CalendarPDat {

	/**
	 * This is used to compress a string by cutting it to 5 characters
	 * followed by "..." when it is longer than 9 characters
	 * 
	 * @param string
	 * @return string
	 */
	protected String nullIfEmpty(String string) {
		String result = super.nullIfEmpty(string);
		if (result == null) {
			return result;
		} else {
			if (result.length() > 9) {
				return (result.substring(0, 5) + "...");
			} else {
				return result;
			}
		}
	}

}
