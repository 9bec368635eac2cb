/*
 * Collects markup for an HTML body in a buffer and renders it wrapped in a body tag. Every add,
 * addLine and addParagraph variant goes through append, so content is kept in call order and
 * emitted only by toHTMLString. Indentation comes from the parent chain, one tab deeper than the
 * parent's.
 */
package com.drateZa.html;

public class Body extends HTML implements HTMLElement {
    public StringBuffer content = new StringBuffer();
    public String onLoad;

    /**
     * The body becomes the element's parent before rendering, so an element that takes its indent
     * from its parent nests under the body.
     */
    public void add( HTMLElement ele ) {
        ele.setParent( this );
        append( ele.toHTMLString() + "\n" );
    }

    public void add(String str) {
        append( str + "\n" );
    }

    public void add( StringBuffer str ) {
        append( str.toString() + "\n" );
    }

    public void addLine(HTMLElement ele) {
        append( "\n" + getIndent() + "<br>" + ele.toHTMLString() );
    }

    public void addLine(String str) {
        append( str + "<br>" + "\n" );
    }

    public void addLine(StringBuffer buf) {
        addLine( buf.toString() );
    }

    public void addParagraph(String str) {
        append( "<P>" + str + "\n" + "<P>" );
    }

    public void append( String str ) {
        content.append( str );
    }

    /**
     * With no parent set, getParent supplies a new Page, so the result is that Page's indent plus
     * one tab.
     */
    public String getIndent() {
        return getParent().getIndent() + "\t";
    }

    public String getOnLoad() {
        return onLoad;
    }

    public void setOnLoad( String newOnLoad ) {
        this.onLoad = newOnLoad;
    }

    /**
     * Only the first line of content gets the body indent; later lines keep whatever the appended
     * strings hold. onLoad is written in single quotes and left out when null.
     */
    public String toHTMLString() {
        StringBuffer result = new StringBuffer();
        
        result.append( "\n" );
        result.append( getIndent() + "<body" );
        if (getOnLoad() != null) {
            result.append( " onLoad='" + getOnLoad() + "'");
        }
        result.append(">");
        result.append( "\n" );
        result.append( getIndent() + content.toString() );
        result.append( "\n" );
        result.append( getIndent() + "</body>" );
        
        return result.toString();
    }
}
