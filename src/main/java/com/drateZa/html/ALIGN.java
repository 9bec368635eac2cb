/*
 * Alignment keyword constants for elements that accept a horizontal align setting.
 */
package com.drateZa.html;

public interface ALIGN extends HTMLElement {
    public static final String ALIGN_LEFT= "Left";
    public static final String ALIGN_CENTER= "center";
    public static final String ALIGN_RIGHT= "right";

    void setAlign( String newAlign ) ;

}
