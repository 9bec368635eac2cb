package com.drateZa.util;

/**
 * Static methods for integer representations
 *
 */
public class IntegerUtil extends NumberUtil {

  /**
   * Constructor for the IntegerUtil object
   */
  private IntegerUtil() {
  }


  /**
   * Converts bytes to kilobytes, counting one extra kilobyte.
   *
   * @param bytes number of bytes
   * @return number of kilobytes
   */
  public static int bytesToKiloBytes(int bytes)
  {
      // Always one more than the whole kilobytes: 0 and 1023 give 1, and 1024 gives 2. Values
      // within 1024 of Integer.MAX_VALUE wrap to a negative result.
      return (bytes + 1024) / 1024;
  }

    /**
     * Returns a zero-filled binary string: Integer.toBinaryString(i) plus zeros.
     * size is the expected lenth of the resulting string.
     * If size is less than the original string, the last size characters of the string are returned.
     * If size is bigger than the original string, a the original string is filled with
     * zeros at the beginning to create an expected lenth string (size).
     *
     * @param i
     * @param size
     * @return
     */
  public final static String toBinaryString(int i, int size){
      String intString = Integer.toBinaryString(i);
      if(intString.length() == size){
          return intString;
      }else if (intString.length()>size){
          return intString.substring(intString.length()-size, intString.length());
      }else{
          // size may exceed the digit count only by the length of this zero prefix, or substring
          // throws. Example: (5, 8) gives "00000101" and (5, 2) gives "01". Negative values
          // already have 32 digits.
          intString = new StringBuffer("0000000000000000000000000000000000000000000000000").append(intString).toString();
          return intString.substring(intString.length()-size, intString.length());
      }

  }


  /**
   * Returns the decimal string of the given int.
   *
   * @param i the value
   * @return the decimal string
   */
  public final static String toString(int i) {
    return Integer.toString(i);
  }

    /**
     * Returns a zero-filled string: Integer.toString(i) plus zeros.
     * size is the expected lenth of the resulting string.
     * If size is less than the original string, the last size characters of the string are returned.
     * If size is bigger than the original string, a the original string is filled with
     * zeros at the beginning (behind the minus sign) to create an expected lenth string (size).
     *
     * @param i
     * @param size
     * @return
     */
  public final static String toString(int i, int size){
      String intString = Integer.toString(i);
      if(intString.length() == size){
          return intString;
      }else if (intString.length()>size){
          // Keeps the last size characters, e.g. (1997, 2) gives "97". A minus sign can be lost:
          // (-123, 3) gives "123".
          return intString.substring(intString.length()-size, intString.length());
      }else{
          // The sign is removed, the digits are padded, then the sign is put back, so (-7, 4)
          // gives "-007".
          String sign = (i < 0) ? "-" : "";
          intString = new StringBuffer("0000000000000000000000000000000000000000000000000").append(intString.substring(sign.length())).toString();
          return sign + intString.substring(intString.length()-size+sign.length(), intString.length());
      }

  }
}
