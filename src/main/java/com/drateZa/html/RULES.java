/*
 * Shared values for a table's rules attribute; the default is the same string as the all value.
 */
package com.drateZa.html;

public interface RULES {

    public static final String RULES_ALL= "all";
    public static final String RULES_COLS= "cols";
    public static final String RULES_DEFAULT= "all";
    public static final String RULES_GROUPS= "groups";
    public static final String RULES_NONE= "none";
    public static final String RULES_ROWS= "rows";

}
