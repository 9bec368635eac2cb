package com.drateZa.Palm.DBScan;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * Reads big-endian values (DataInputStream order) from Palm record data.
 */
public abstract class RecordReaderImpl extends ReaderImpl {

	/**
	 * RecordReaderImpl
	 */
	public RecordReaderImpl() {
	}

	/**
	 * RecordReaderImpl
	 */
	public RecordReaderImpl(byte[] b) {
		this(new DataInputStream(new ByteArrayInputStream(b)));
	}

	/**
	 * RecordReaderImpl
	 */
	public RecordReaderImpl(DataInputStream dataInputStream) {
		setDataInputStream(dataInputStream);
	}

	/**
	 * RecordReaderImpl
	 *
	 * @param iFileName
	 */
	public RecordReaderImpl(String iFileName) {
		setFileName(iFileName);
	}

	/**
	 * Reads a 16-bit Palm date and converts it to java.util.Date.
	 * Returns null if the value is 0 or -1.
	 *
	 * @return Date
	 * @throws IOException
	 */
	protected final Date readUInt16ToDate() throws IOException {
		short lShort = getDataInputStream().readShort();
		return convertShortToDate(lShort);
	}


	/**
	 * The masks take the year offset from bits 15-9, the month from bits 8-5 and the day from bits
	 * 4-0. The short is sign-extended, so 0xFFFF arrives as -1 and means no date.
	 */
	public final Date convertShortToDate(short shortDate) throws IOException {
        int date=shortDate;
		if ((date == -1) || (date == 0)) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.clear(); // a Palm date has no time of day
		int year = FIRST_YEAR + ((date & 0xFE00) >>> YEAR_SHIFT_FACTOR);

		// Calendar months are zero-based, while the stored month starts at 1.
		int month = ((date & 0x1E0) >>> MONTH_SHIFT_FACTOR)-1;

		int day = (date & 0x1F);
		cal.set(year, month, day);
		return cal.getTime();
	}

	protected final int readUInt32() throws IOException {
		return readUInt32(getDataInputStream());
	}

	private final int readUInt32(DataInputStream dis) throws IOException {
		int i = dis.readInt();
		if (i < 0) {
			i += Integer.MAX_VALUE;
		}
		return i;
	}

	/**
	 *
	 *Read uint32 (see palmdb.cc convention) (is can return instance of Date)
	 */
	protected final Date readUInt32ToDate() throws IOException {
		int seconds = getDataInputStream().readInt();
		return hhIntToDate(seconds);
	}

	/**
	 * readDWord
	 *
	 * @param dis
	 * @return int
	 * @throws IOException
	 */
	protected final int readDWord(DataInputStream dis) throws IOException {
		return dis.readInt();
	}

 private final byte readByte(DataInputStream dis) throws IOException {
		byte[] dummy = new byte[1];
		dis.read(dummy);
		return dummy[0];
	}

	/**
	 * readInt16
	 *
	 * @return int
	 * @throws IOException
	 */
	protected final int readInt16() throws IOException {
		// Convert 16 bit integer to (signed) java int
		short aShort = getDataInputStream().readShort();
		return aShort;
	}

	/**
	 * readInt32
	 *
	 * @return int
	 * @throws IOException
	 */
	protected final int readInt32() throws IOException {
		return getDataInputStream().readInt();
	}

	/**
	 * readInt32
	 *
	 * @return int
	 * @throws IOException
	 */
	protected final int readInt32(DataInputStream dis) throws IOException {
		return dis.readInt();
	}

	/**
	 * readInt8
	 *
	 * @param dis
	 * @return int
	 * @throws IOException
	 */
	protected final int readInt8(DataInputStream dis) throws IOException {
	     return this.readByte(dis);
	}

	/**
	 * Reads a string of the given length.
	 */
	protected final String readStringLength(int length) throws IOException {
		return readStringLength(getDataInputStream(), length);
	}

	/**
	 * Reads a string of the given length; a trailing zero byte marks a C string.
	 *
	 * @param length
	 * @param dis
	 * @return String
	 */
	protected final String readStringLength(DataInputStream dis, int length) throws IOException {
	  	// A zero length gives "" without reading. Otherwise exactly length bytes are consumed. If
	  	// the last byte is zero, only the text before the first zero is kept, and a field starting
	  	// with zero gives null.
	  	if (length == 0)
			return new String();
		byte[] dummy = new byte[length];
		dis.read(dummy);
		if (dummy[length - 1] == 0)
			return readCString(dummy);
		else
			return new String(dummy);
	}

	protected final int readUInt16() throws IOException {
		return this.readUInt16(getDataInputStream());
	}

 private final int readUInt16(DataInputStream dis) throws IOException {
  // Convert 16 bit int to (unsigned) java int
  int i = dis.readShort();
  // Undoes sign extension, e.g. -1 becomes 65535. Result is 0..65535.
  if (i < 0) {
   i = i & 0xFFFF;
  }
  return i;
 }

	protected final int readUInt8() throws IOException {
		return readUInt8(getDataInputStream());
	}

 private final int readUInt8(DataInputStream dis) throws IOException {
  // Convert 8 bit int to (unsigned) java int
  int i = readByte(dis);
  // e.g. byte -1 becomes 255. Result is 0..255.
  if (i < 0) {
   i += 256;
  }
  return i;
 }

	/**
	 * @return int
	 */
	protected final int readWord() throws IOException {
		return readUInt16();
	}

	protected final int readWord(DataInputStream dis) throws IOException {
		// Unlike readWord(), this returns the signed value.
		return dis.readShort();
	}

	/**
	 * readCString
	 *
	 * @param b
	 * @return String
	 * @throws IOException
	 */
	private final String readCString(byte[] b) throws IOException {
		return readCString((new DataInputStream(new ByteArrayInputStream(b))));
	}

	protected final byte readByte() throws IOException {
		return getDataInputStream().readByte();
	}

	/**
	 * readCString
	 *
	 * @param is
	 * @return String
	 * @throws IOException
	 */
	private final String readCString(DataInputStream is) throws IOException {
		// read() returns -1 at end of stream, so the loop stops at the zero byte or at end of
		// data. Each byte maps to the char of the same code. An empty result becomes null.
		StringBuffer buf = new StringBuffer();
		int c;
		// stops at the terminating zero or at the end of the stream
		do {
			c = is.read();
			if (c > 0) {
				buf.append((char) c);
			}
		} while (c > 0);
		return nullIfEmpty(buf.toString());
	}

	protected final byte[] readBytes(int bytesLength) throws IOException {
		byte[] result = new byte[bytesLength];
		getDataInputStream().read(result);
		return result;
	}

 private final byte[] readBytes(DataInputStream dis, int bytesLength) throws IOException {
  byte[] result = new byte[bytesLength];
  dis.read(result);
  return result;
 }

	/**
	 * Reads a zero-terminated string from a field of the given length.
	 */
	protected final String readCString(int length) throws IOException {
		return readCString(getDataInputStream(), length);
	}

	/**
	 * Reads a zero-terminated string from a field of the given length.
	 *
	 * @param dis
	 * @param length
	 * @return String
	 */
	private final String readCString(DataInputStream dis, int length) throws IOException {
		if (length == 0)
			return new String();
		byte[] dummy = new byte[length];
		// The whole field is consumed even when the terminator comes earlier, so the stream stays
		// aligned with the next field.
		dis.read(dummy);
		return readCString(dummy);
	}

	/**
	 * Convert int (in palmoc format) to java.util.Date
	 *
	 * @return Date
	 * @throws IOException
	 */
	protected final Date readDate() throws IOException {
		return hhIntToDate(getDataInputStream().readInt());
	}

	/**
	 * readCStringNullIfEmpty
	 *
	 * @return String, or null if empty
	 */
	protected final String readCStringNullIfEmpty() throws IOException {
		return nullIfEmpty(readCString());
	}

	/**
	 * readCString
	 *
	 * @return String
	 * @throws IOException
	 */
	protected final String readCString() throws IOException {

		// Unlike the stream version, an empty string stays "". Reaching the end of the stream
		// before a zero throws EOFException.
		StringBuffer buf = new StringBuffer();
		int c;

		do {
			c = this.readByte() & 0xFF; // unsigned, as in readCString(DataInputStream)
			if (c != 0) {
				buf.append((char) c);
			}
		} while (c != 0);

		return buf.toString();
	}

	protected final byte[] readAllBytes() throws IOException {
		// Reads whatever available() reports, which for a byte-array source is the rest of the
		// data.
		return this.readBytes(this.getDataInputStream().available());
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// Time format
	//////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Packs minutes into hours (high byte) and minutes (low byte).
	 *
	 * @param time
	 * @return int
	 * @throws IOException
	 */
	protected final int fromMinutes(int time) throws IOException {
		int hours = 0;
		int minutes = 0;
		// e.g. 150 minutes gives hours 2 and minutes 30.
		hours = time / 60;
		minutes = time % 60;
		return (hours << HOUR_SHIFT_FACTOR) | minutes;
	}

	/**
	 * Converts hours (high byte) and minutes (low byte) to minutes.
	 *
	 * @param time
	 * @return int
	 */
	public final int toMinutes(int time) {
		// Here we don't verify palm data
		int hours = 0;
		int minutes = 0;
		// -1 marks no time and yields 0 minutes.
		if (time != -1) {
			hours = (time & 0xFF00) >> HOUR_SHIFT_FACTOR;
			minutes = time & 0xFF;
		}
		return (hours * 60) + minutes;
	}

	/**
	 * available
	 *
	 * @return int
	 * @throws IOException
	 */
	public int available() throws IOException {
		return getDataInputStream().available();
	}
}
