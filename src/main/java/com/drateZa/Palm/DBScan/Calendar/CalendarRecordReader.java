package com.drateZa.Palm.DBScan.Calendar;

import com.drateZa.Palm.DBScan.DataRecordData;
import com.drateZa.Palm.DBScan.DataRecordReader;
import com.drateZa.Palm.DBScan.DataRecordReaderImpl;
import com.drateZa.Palm.DBScan.Palm;
import com.drateZa.Palm.DBScan.PdbRecordListRecordData;
import com.drateZa.Palm.DBScan.Reader;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * Reads a calendar record.
 */
public class CalendarRecordReader extends DataRecordReaderImpl implements Palm, Reader, DataRecordReader, CalendarPDat {

	public CalendarRecordReader() {
		super();
	}

	// =========================================================================
	//
	//		Construction
	//
	//
	// =========================================================================

	/**
	 * Create a CalendarRecordReader from a byte[] array.
	 * @param aByteArray is the byte[] array holding the data.
	 */
	public CalendarRecordReader(byte[] aByteArray) throws Exception {
		super(aByteArray);
	}

	/**
	 * Gets the creator attribute of the CalendarRecordReader object
	 * 
	 * @return The creator value
	 */
	public String getCreator() {
		return PDB_CREATOR;
	}

	/**
	 * Gets the type attribute of the CalendarRecordReader object
	 * 
	 * @return The type value
	 */
	public String getType() {
		return PDB_TYPE;
	}

	/**
	 * @param dataRecordData
	 */
	public void read(DataRecordData dataRecordData) throws IOException {
		// Throws ClassCastException for any other record data type.
		CalendarRecordData datebookRecordData = (CalendarRecordData)dataRecordData;
		ApptDBRecordFlags flags = new ApptDBRecordFlags();
		Calendar cal = Calendar.getInstance();

		// Deleted - never mind
		PdbRecordListRecordData pdbRecordListRecord = (PdbRecordListRecordData)dataRecordData.getParent();
		// Deleted records read no bytes at all, so their data keeps its defaults.
		if (pdbRecordListRecord.isDeleted()) {
			return;
		}

		// Read appointment start time
		int time = readInt16();
		int start;
		int end;
		if (time == -1) { // untimed
			datebookRecordData.setIsUntimed(true);
			start = 0;
			end = 0;
			// The end word is still consumed, so the fields after it stay aligned.
			readUInt16();
		} else {
			datebookRecordData.setIsUntimed(false);
			// Start and end are minutes since midnight. For example, 570 becomes 9:30 below.
			start = toMinutes(time);
			end = toMinutes(readInt16());
		}
		datebookRecordData.setStartDate(readUInt16ToDate());
		// apply the start time in minutes to the date
		cal.setTime(datebookRecordData.getStartDate());
		cal.set(Calendar.HOUR_OF_DAY, start / 60);
		cal.set(Calendar.MINUTE, (start % 60));
		cal.set(Calendar.SECOND, 0);
		datebookRecordData.setStartDate(cal.getTime());

		// The end shares the start's day and differs only in time. It is a separate Date instance.
		datebookRecordData.setEndDate(new Date(datebookRecordData.getStartDate().getTime()));
		cal.setTime(datebookRecordData.getEndDate());
		cal.set(Calendar.HOUR_OF_DAY, end / 60);
		cal.set(Calendar.MINUTE, (end % 60));
		cal.set(Calendar.SECOND, 0);
		datebookRecordData.setEndDate(cal.getTime());
		// Read flags
		flags.readData(getDataInputStream());
		readByte(); // padding

		// alarm
		if (flags.alarm) {
			datebookRecordData.setIsAlarmed(true);
			// The alarm setters also set isAlarmed, consistent with the call above.
			datebookRecordData.setAlarmAdvanceTime(readByte());
			datebookRecordData.setAlarmAdvanceUnit(readByte());
		} else {
			datebookRecordData.setIsAlarmed(false);
		}

		// repeat
		if (flags.repeat) {

			// repeatType
			datebookRecordData.setIsRepeating(true);
			datebookRecordData.setRepeatType(readByte());
			// Padding
			readByte();

			// repeatEndDate
			datebookRecordData.setRepeatEndDate(readUInt16ToDate());

			// repeatFrequency
			datebookRecordData.setRepeatFrequency(readByte());

			// repeatOn
			datebookRecordData.setRepeatOn(readByte());

			// repeatStartWeek
			datebookRecordData.setRepeatStartWeek(readByte());

			// padding
			readByte();
		} else {
			datebookRecordData.setIsRepeating(false);
		}

		// repeat exceptionCount
		if (flags.exception) {
			// An unsigned count followed by that many 16-bit dates.
			int exceptionsNum = readUInt16();
			datebookRecordData.setDateExceptions(new Vector(exceptionsNum));

			for (int i = 0; i < exceptionsNum; i++) {
				Date aDate = readUInt16ToDate();
				datebookRecordData.getDateExceptions().addElement(aDate);
			}
		} else {
			// A fresh empty Vector, so exceptions from earlier data never carry over.
			datebookRecordData.setDateExceptions(new Vector());
		}

		// Strings
		if (flags.description) {
			datebookRecordData.setDescription(readCString());
		}
		if (flags.note) {
			datebookRecordData.setNote(readCString());
		}

		// Location, if any data is left
		if (available() > 0) {
			datebookRecordData.setLocation(readCString());
		}

		// Blob, if any data is left
		if (available() > 0) {
			datebookRecordData.setBlob(readAllBytes());
		}
	}

}
