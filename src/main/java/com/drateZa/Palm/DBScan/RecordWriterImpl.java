/*
 * Abstract base that writes Palm record fields, in big-endian order, through the DataOutputStream
 * returned by getDataOutputStream. Dates are packed into 16 bits as the year offset from
 * FIRST_YEAR, the month and the day, the layout that RecordReaderImpl.convertShortToDate unpacks,
 * and -1 stands for no date. Strings are written either zero-terminated or as fixed-width fields
 * padded with zeros.
 */
package com.drateZa.Palm.DBScan;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public abstract class RecordWriterImpl extends WriterImpl {

	/**
	 * convertDateToShort()
	 */
	protected final short convertDateToShort(Date inDate) {
		// A null date stays -1, which the reader maps back to null. Calendar months are
		// zero-based, hence the +1, so March 15 packs as (year - FIRST_YEAR) << YEAR_SHIFT_FACTOR
		// | 3 << MONTH_SHIFT_FACTOR | 15.
		int date = -1;
		if (inDate != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(inDate);
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int year =  cal.get(Calendar.YEAR) - FIRST_YEAR;
			date = year << YEAR_SHIFT_FACTOR | month << MONTH_SHIFT_FACTOR | day;
		}
		return (short) date;
	}


	protected final int fromMinutes(int time) throws IOException {
		int hours = 0;
		int minutes = 0;
		// 135 minutes gives hours 2 and minutes 15, returned as 2 << HOUR_SHIFT_FACTOR | 15, the
		// form that toMinutes reverses.
		hours = time / 60;
		minutes = time % 60;
		return (hours << HOUR_SHIFT_FACTOR) | minutes;
	}

	protected final void writeByte(byte byteValue) throws IOException {
		getDataOutputStream().write(new byte[] { byteValue });
	}

	protected final void writeByte(int value) throws IOException {
		getDataOutputStream().writeByte(value);
	}


	protected final void writeBytes(byte[] bytes) throws IOException {
		getDataOutputStream().write(bytes);
	}

	protected final void writeBytes(int bytesNb) throws IOException {
		// Writes bytesNb zero bytes, used as padding.
		getDataOutputStream().write(new byte[bytesNb]);
	}

	protected final void writeCString(String string) throws IOException {
		if ((string != null) && (string.length() != 0)) {
			// writeBytes keeps only the low byte of each char. The zero written after it ends the
			// string, and null or empty input writes just that zero.
			getDataOutputStream().writeBytes(string);
		}
		getDataOutputStream().writeByte(0);
	}

	public final void writeCString(String valueNullable,
		int length) throws IOException {
			if ((valueNullable != null) && (valueNullable.length() != 0)) {
				// The field always takes exactly length bytes: "abc" with 5 writes a, b, c, 0, 0,
				// while "abcdef" with 4 writes abcd with no terminator.
				valueNullable = valueNullable.substring(0, Math.min(length, valueNullable.length())); // cut to the field length
				getDataOutputStream().writeBytes(valueNullable);
				getDataOutputStream().write(
					new byte[length - valueNullable.length()]);
			} else {
				getDataOutputStream().write(new byte[length]);
			}
	}

	private final void writeDate(DataOutputStream dos, Date dateValue) throws IOException {
		if (dateValue != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(dateValue);
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int year =  cal.get(Calendar.YEAR) - FIRST_YEAR;
			int date = year << YEAR_SHIFT_FACTOR | month << MONTH_SHIFT_FACTOR | day;
			dos.writeShort(date);
		} else {
			// Same packing as convertDateToShort; a null date is written as -1.
			dos.writeShort(-1);
		}
	}

	protected final void writeInt16(int i) throws IOException {
		getDataOutputStream().writeShort(i);
	}

	private final void writeInt16(DataOutputStream iDsOut, int i) throws IOException {
		iDsOut.writeShort(i);
	}

	private final void writeInt32(DataOutputStream iDsOut, int i) throws IOException {
		iDsOut.writeInt(i);
	}

	private final void writeInt8(DataOutputStream iDsOut, int i) throws IOException {
		iDsOut.writeByte(i);
	}

	protected final void writeUInt16(int i) throws IOException {
		getDataOutputStream().writeShort(i);
	}

	public final void writeUInt16(Date date) throws IOException {
		if (date != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int year =  cal.get(Calendar.YEAR) - FIRST_YEAR;
			int tmpDate = year << YEAR_SHIFT_FACTOR | month << MONTH_SHIFT_FACTOR | day;
			getDataOutputStream().writeShort(tmpDate);
		} else {
			getDataOutputStream().writeShort(-1);
		}
	}

	/**
	 * Writes a 32-bit value.
	 * @throws IOException
	 */
	public final void writeUInt32(int i) throws IOException {
		getDataOutputStream().writeInt(i);
	}

	/**
	 * Convert java.util.Date to this int format recognized by Palm.
	 * Writes -1 if date is null.
	 * see hhDateToInt for more information.
	 */

	public final void writeUInt32(Date inDate) throws IOException {
		int seconds = -1;
		if (inDate != null) {
			// A null date is written as -1 rather than converted.
			seconds = hhDateToInt(inDate);
		}
		writeUInt32(seconds);
	}

	protected final void writeUInt8(int i) throws IOException {
		getDataOutputStream().writeByte(i);
	}
}
