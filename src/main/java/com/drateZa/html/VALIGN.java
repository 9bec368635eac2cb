/*
 * Vertical alignment keyword constants plus a setter for elements that support a valign setting.
 */
package com.drateZa.html;

public interface VALIGN extends HTMLElement {

    public static final String VALIGN_BASELINE= "baseline";
    public static final String VALIGN_BOTTOM= "bottom";
    public static final String VALIGN_MIDDLE= "middle";
    public static final String VALIGN_TOP= "top";

    public void setVAlign( String newValign ) ;

}
