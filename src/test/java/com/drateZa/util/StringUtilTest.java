package com.drateZa.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilTest {

  @Test
  public void replacesEveryTokenAlsoAtBothEnds() {
    assertEquals("12345 --> 100 --> 99", StringUtil.replaceWith("12345.100.99", ".", " --> "));
    assertEquals("xax", StringUtil.replaceWith(".a.", ".", "x"));
    assertEquals("abc", StringUtil.replaceWith("abc", "hh", "09"));
  }

  @Test
  public void escapesTextForHTML() {
    assertEquals("a&lt;b&gt; &amp;amp;<BR>&nbsp;&nbsp;&nbsp;&nbsp;c", StringUtil.toHTMLString("a<b> &amp;\n\tc"));
    assertEquals("&nbsp;", StringUtil.toHTMLString(null));
  }
}
