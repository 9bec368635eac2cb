package com.drateZa.util;

/**
 * Static methodes for Number calculations and representations
 *
 */
public class NumberUtil {

  public void newMethod() {
  }
}
