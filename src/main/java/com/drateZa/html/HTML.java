/*
 * Base for HTML fragments that hold an optional parent element and leave indentation and rendering
 * to subclasses.
 */
package com.drateZa.html;

public abstract class HTML {

    public static final String CRLF = "\n";

    private HTMLElement parent = null;


    public HTML() {
    }
    
    public HTML( HTMLElement element ) {
        setParent( element );
    }

    public abstract String getIndent();

    /**
     * Never returns null; without a parent, a new Page is built on each call and is not stored.
     */
    public final HTMLElement getParent() {
        if ( parent == null )
            return new Page();
        else
            return parent;
    }

    public void setParent( HTMLElement newParent ) {
        this.parent = newParent;
    }

    public abstract String toHTMLString();

}
