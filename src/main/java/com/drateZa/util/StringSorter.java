package com.drateZa.util;

import java.util.Collections;
import java.util.Vector;

/**
 * Static method to sort Strings
 *
 */
public final class StringSorter {

	private StringSorter() {
	}

	/**
	 * Sorts the Strings of the given Vector in place, ascending.
	 *
	 * @param vector Vector of Strings
	 */
	public static void sort(Vector vector) {
		Collections.sort(vector);
	}
}
