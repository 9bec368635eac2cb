/*
 * Checks StringUtil token replacement, HTML escaping and line reading, swapping System.in for a
 * byte stream and restoring it in finally.
 */
package com.drateZa.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class StringUtilTest {

  @Test
  public void replacesEveryTokenAlsoAtBothEnds() {
    assertEquals("12345 --> 100 --> 99", StringUtil.replaceWith("12345.100.99", ".", " --> "));
    assertEquals("xax", StringUtil.replaceWith(".a.", ".", "x"));
    // A token that never occurs leaves the text unchanged.
    assertEquals("abc", StringUtil.replaceWith("abc", "hh", "09"));
  }

  @Test
  public void escapesTextForHTML() {
    // A newline becomes <BR>, a tab becomes four &nbsp;, and an existing entity has its & escaped
    // again.
    assertEquals("a&lt;b&gt; &amp;amp;<BR>&nbsp;&nbsp;&nbsp;&nbsp;c", StringUtil.toHTMLString("a<b> &amp;\n\tc"));
    assertEquals("&nbsp;", StringUtil.toHTMLString(null));
  }

  @Test
  public void readsStandardInputLineAfterLine() throws Exception {
    InputStream in = System.in;
    System.setIn(new ByteArrayInputStream("first\nsecond\n".getBytes("ISO-8859-1")));
    try {
      assertEquals("first", StringUtil.readLine());
      assertEquals("second", StringUtil.readLine());
    } finally {
      System.setIn(in);
    }
  }
}
