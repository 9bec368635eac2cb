package com.drateZa.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class StringUtil {

    private StringUtil() {
    }

    	/**
    	 * Changes all newLines (\n) to <br>
    	 *
    	 * @param aString
    	 * @return String
    	 */
    	public static String changeNewLineToBR(String aString) {
    	    StringBuffer sb = null;
    	    if (aString == null)
    	        return new String();

    	    sb = new StringBuffer();
    	    char ch;
    	    int c = aString.length();

    	    for (int i = 0; i < c; i++) {
    	        ch = aString.charAt(i);

    	         // Only LF is replaced and a CR is kept, so CRLF becomes CR followed by "<br>".
    	         // Other HTML characters are not escaped.
    	         if (ch == '\n')
    	            sb.append("<br>");
    	         else
    	            sb.append(ch);
    	    }

    	    return sb.toString();

    	}
    	/**
    	 * Returns a printable StringBuffer of the given char with linefeeds an tabs
    	 *
    	 * @param character
    	 * @return java.lang.StringBuffer
    	 */
    	private static StringBuffer charToPrintable(char character) {
    	    StringBuffer str = new StringBuffer();
    	    // Everything from space upward passes through, including 0x7F and above. CR, LF, tab
    	    // and backspace are kept as the control character itself; other control characters
    	    // become '.'.
    	    if (character > 0x1F)
    	        return str.append(character);
    	    if (character == '\r')
    	        str.append("\r");
    	    else if (character == '\n')
    	        str.append("\n");
    	    else if (character == 0x08)
    	        str.append("\b");
    	    else if (character == '\t')
    	        str.append("\t");
    	    else if (character < ' ')
    	        return str.append(".");
    	    else
    	        return str.append(character);
    	    return str;
    	}
    	/**
    	 * Returns a simple printable string of the given char replacing all linefeeds and tabs by points
    	 *
    	 * @param character
    	 * @return java.lang.String
    	 */
    	private static String charToSimplePrintable(char character) {
    	    // Unlike charToPrintable, tabs and line breaks become '.' too.
    	    if (character > 0x1F)
    	        return new StringBuffer().append(character).toString();
    	    else
    	        return ".";
    	}

    	/**
    	 * hexPrint
    	 *
    	 * @param b
    	 * @return
    	 */
    	public static String hexPrint(byte[] b) {
    	    if (b == null)
    	        return "--NULL--";
    	    // All bytes go on one line; an empty array gives an empty string.
    	    return hexPrint(b, b.length);
    	}

    	/**
    	 * hexPrint
    	 *
    	 * @param b
    	 * @param numberOfBytesPerLine
    	 * @return
    	 */
    	public static String hexPrint(byte[] b, int numberOfBytesPerLine) {
    	    if (b == null)
    	        return "--NULL--";

    	    return hexPrint(b, b.length, numberOfBytesPerLine);
    	}
    	/**
    	 * hexPrint
    	 *
    	 * @param b
    	 * @param len
    	 * @param numberOfBytesPerLine
    	 * @return
    	 */
    	public static String hexPrint(byte[] b, int len, int numberOfBytesPerLine) {
    	    // b must not be null here; len is clamped to the array length.
    	    if (len > b.length)
    	        len = b.length;
    	    int i, j, num;
    	    char c;
    	    StringBuffer out = new StringBuffer();
    	    String str;

    	    // numberOfBytesPerLine must be positive; with 0 the offset never advances. Each line
    	    // holds a 1-based offset right-justified to 10 places, the hex bytes, then the same
    	    // bytes as text.
    	    for (i = 0; i < len; i += numberOfBytesPerLine) {
    	        //RecordNo
    	        out.append(justifyRight(Integer.toString(i + 1), 10) + ": ");
    	        // HexNotation
    	        for (j = 0;
    	            ((i + j) < len) && (j < numberOfBytesPerLine);
    	            j++) {
    	            num = b[i + j];
    	            // Masking undoes sign extension so bytes map to 0..255. The "00" prefix, cut
    	            // to its last two characters, gives two uppercase digits, e.g. 10 gives "0A"
    	            // and -1 gives "FF".
    	            num &= 0xff;
    	            str = "00" + Integer.toHexString(num).toUpperCase();
    	            out.append(str.substring(str.length() - 2, str.length()));
    	            out.append(" ");
    	        }
    	        // Pads a short last line so the text column stays aligned.
    	        for (; j < numberOfBytesPerLine; j++)
    	            out.append("   ");
    	        out.append("     ");

    	        for (j = 0;
    	            ((i + j) < len) && (j < numberOfBytesPerLine);
    	            j++) {
    	            num = b[i + j];
    	            num &= 0xff;
    	            // Each byte becomes the char with the same value, 0..255.
    	            c = (char) num;
    	            //TextNotation
    	            out.append(charToSimplePrintable(c));
    	        }
    	        out.append("\n");
    	    }

    	    return out.toString();
    	}

    /**
     * Returns true is the string <code>str</code> contains numeric characters only.
     *
     * For example: "123" is true, "x4" is false.
     *
     * @param str the string to test
     * @return true if numeric characters only
     */
     public static boolean isNumber(String str){

     	// Empty and whitespace-only strings are false.
     	if(str == null || str.trim().length()==0){
     		return false;
     	}
     	for (int i = 0; i < str.length(); i++){
     		// Only ASCII digits count, with no sign, decimal point or spaces, so "12 " and "-1"
     		// are false.
     		if (str.charAt(i) < '0' || str.charAt(i) > '9'){
     			return (false);
     		}
     	}
     	return (true);
     }


    	/**
    	 * Justifies the given String s by adding spaces
    	 * to the right until the given width is reached.
    	 * Example: justifyLeft("germany", 10) returns "germany   "
    	 *
    	 * @param s aString to justify
    	 * @param width
    	 * @return String justified to the left
    	 */
    	public static String justifyLeft(String s, int width) {
    	    // Never truncates; s must not be null.
    	    StringBuffer buf = new StringBuffer(s);
    	    while (buf.length() < width)
    	        buf.append(" ");
    	    return buf.toString();
    	}

    	/**
    	 * Returns the given string s justified to the right to acommodate width charactes.
    	 * If s is shorter than width, justifyRight fill s with leading whitespaces.
    	 *
    	 * @param s
    	 * @param width
    	 * @return java.lang.String
    	 */
    	public static String justifyRight(String s, int width) {
    	    int len = s.length();
    	    if (len == width)
    	        return s;
    	    StringBuffer buf = new StringBuffer();
    	    // A string longer than width is returned unchanged, since the loop then runs zero
    	    // times.
    	    for (int i = 0; i < width - len; i++)
    	        buf.append(" ");
    	    buf.append(s);
    	    return buf.toString();
    	}

    	public void newMethod() {
    	}


    	/**
    	 * Replaces all non printable characters of a string by a '.'
    	 *
    	 * @param b
    	 * @return
    	 */
    	public static String prettyPrint(byte[] b) {

    		// Decodes with the platform default charset, so non-ASCII output depends on the JVM.
    		return prettyPrint(new String(b, 0, b.length));
    	}
    	/**
    	 * Replaces all non printable characters of a string by a '.'
    	 *
    	 * @param o
    	 * @return
    	 */
    	public static String prettyPrint(Object o) {
    	    char [] c;
    	    if(o==null)
    	    	return "null";

    		c = o.toString().toCharArray();
    	    StringBuffer out = new StringBuffer();

    	    for (int i = 0; i < c.length; i++)
    	        out.append(charToPrintable(c[i]));

    	    return out.toString();
    	}

    	private static BufferedReader in = null; // one reader for all calls, it reads ahead

    	public static String readLine() throws IOException {
    		// Created on first use and kept for later calls. readLine returns null at end of
    		// input.
    		if (in == null)
    			in = new BufferedReader(new InputStreamReader(System.in));
    		return in.readLine();
    	}

    	/**
    	 * Replaces all occurrences of <code>token</code> with <code>newValue</code>
    	 * Example: replaceWith("12345.100.99","."," --> ") returns "12345 --> 100 --> 99"
    	 *
    	 * @param value  aString to perform on
    	 * @param token  to replace
    	 * @param newValue new aString
    	 * @return aString with new Value inserted
    	 *
    	 */
    	public static String replaceWith(
    		String value,
    		String token,
    		String newValue)
    	{
    		String result = new String();
    		String leftPart = new String();
    		String rightPart = new String();
    		String remainingPart = value;
    		int tokenLength = token.length();

    		// token must not be empty: indexOf("") matches at 0 every time and the loop never
    		// ends. A null value or token throws.
    		int i = value.indexOf(token);
    		while (i != -1) {

    			if (i == 0)
    				leftPart = "";
    			else
    				leftPart = remainingPart.substring(0, i);
    			if (i + tokenLength == remainingPart.length())
    				rightPart = "";
    			else
    				rightPart =
    					remainingPart.substring(i + tokenLength, remainingPart.length());

    			// Scanning continues after the inserted value, so newValue is never rescanned and
    			// matches do not overlap: ("aaa", "aa", "b") gives "ba".
    			result = result + leftPart + newValue;
    			remainingPart = rightPart;

    			if (remainingPart.length() > 0)
    				i = remainingPart.indexOf(token);
    			else
    				i = -1;
    			}

    		result = result + remainingPart;
    		 return result;
    	}

    	/**
    	 * Changes all caridge returns (\r) to \\r and all newlines (\n) to \\n.
    	 * This method is intended for representing a string in a oneliner without
    	 * \r or \n.
    	 *
    	 * @param aString
    	 * @return String
    	 */
    	public static String stringWithoutCarriageReturns(String aString) {
    	    StringBuffer sb = null;
    	    if (aString == null)
    	        return new String();

    	    sb = new StringBuffer();
    	    char ch;
    	    int c = aString.length();

    	    for (int i = 0; i < c; i++) {
    	        ch = aString.charAt(i);

    	         // Each becomes a backslash and a letter, so CRLF turns into the four characters
    	         // \r\n.
    	         if (ch == '\r')
    	            sb.append("\\r");
    	         else if (ch == '\n')
    	            sb.append("\\n");
    	         else
    	            sb.append(ch);
    	    }

    	    return sb.toString();

    	}

    	public static String toBinaryString(int aInt) {
    	    String str = Integer.toBinaryString(aInt);
    	    // Always 32 characters; negative values already have 32.
    	    while (str.length() < 32)
    	        str = "0" + str;
    	    return str;

    	}
    	/**
    	 * Liefert einen String mit dem ASCII-Hexwert der einzelnen Bytewerte
    	 *
    	 * @param aByteArray
    	 * @return
    	 */
    	public static String toHexArrayString(byte[] aByteArray) {
    	    if (aByteArray == null)
    	        return new String();

    	    int num, size;
    	    StringBuffer out = new StringBuffer();
    	    String str;
    	    size = aByteArray.length;
    	    for (int i = 0; i < size; i++) {
    	        num = aByteArray[i];
    	        num &= 0xff;
    	        str = "00" + Integer.toHexString(num).toUpperCase();
    	        out.append(str.substring(str.length() - 2, str.length()));
    	        // Every byte, the last included, is followed by a space: {1, -1} gives "01 FF ".
    	        out.append(" ");
    	    }
    	    return out.toString();
    	}
    	/**
    	 * Returns the bytes as characters, replacing all non printable ones by '.'
    	 *
    	 * @param aByteArray
    	 * @return
    	 */
    	public static String toSimplePrintable(byte[] aByteArray) {
    	    if (aByteArray == null)
    	        return new String();

    	    int num, size;
    	    char c;
    	    StringBuffer str = new StringBuffer();
    	    size = aByteArray.length;
    	    for (int i = 0; i < size; i++) {
    	        num = aByteArray[i];
    	        num &= 0xff;
    	        c = (char) num;
    	        str.append(StringUtil.charToSimplePrintable(c));
    	    }
    	    return str.toString();

    	}

    	/**
    	 * Return the string in HTML-Format
    	 *
    	 * @param str
    	 * @return String
    	 */
    	public static String toHTMLString(String str) {
    		// null yields a non-breaking space rather than an empty string.
    		if (str == null)
    		    return "&nbsp;";
    		// "&" must be escaped first, or the entities added below would become "&amp;lt;" and
    		// so on.
    		String result = StringUtil.replaceWith(str, "&", "&amp;");
    		result = StringUtil.replaceWith(result, "<", "&lt;");
    		result = StringUtil.replaceWith(result, ">", "&gt;");
    		result = StringUtil.replaceWith(result, "\n", "<BR>");
    		result = StringUtil.replaceWith(result, "\t", "&nbsp;&nbsp;&nbsp;&nbsp;");

    		return (result);
    	}




}
