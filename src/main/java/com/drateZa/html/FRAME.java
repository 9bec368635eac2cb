/*
 * Keyword constants for an HTML frame attribute value, kept as plain strings.
 */
package com.drateZa.html;

public interface FRAME {
    public static final String FRAME_ABOVE= "above";
    public static final String FRAME_BORDER= "border";
    public static final String FRAME_BOX= "box";
    public static final String FRAME_VOID= "void";

}
