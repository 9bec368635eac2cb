package com.drateZa.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Prints a prompt and blocks until enter is pressed.
 *
 */
public class WaitForEnter {
  /**
   * Constructor for the WaitForEnter object
   */
  public WaitForEnter() {
    try {
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      System.out.print("\nPress [enter] to continue");
      in.readLine();
    } catch (Exception ioe) {
    }
  }
}
