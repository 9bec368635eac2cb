/*
 * Color values for elements, mixing named colors and hex RGB codes as plain strings.
 */
package com.drateZa.html;

public interface COLOR extends HTMLElement {
    public static final String COLOR_RED= "red";
    public static final String COLOR_BLUE= "blue";
    public static final String COLOR_LIGHT_BLUE= "#BEE2FF";
    public static final String COLOR_SILVER= "#C0C0C0";
}
