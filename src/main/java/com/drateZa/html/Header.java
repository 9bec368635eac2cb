/*
 * Renders the document head block: fixed meta lines, then a title element that holds the title or
 * stays empty when the title is null. Each line after the first starts with CRLF and the indent,
 * which is one tab deeper than the parent's.
 */
package com.drateZa.html;

public class Header extends HTML {
    public String title;


    public String getIndent() {
        return getParent().getIndent() + "\t";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle( String newTitle ) {
        this.title = newTitle;
    }

    public String toHTMLString() {
        StringBuffer str = new StringBuffer();

        // There is no leading CRLF here, so the head line depends on the caller having already
        // ended the previous line.
        str.append( getIndent()+"<head>");
        str.append( CRLF + getIndent() +"\t<meta http-equiv='Content-Type' content='text/html; charset=iso-8859-1'>");
        str.append( CRLF + getIndent() +"\t<meta name='GENERATOR' content='jSwi Java HTML Generator'>");
        str.append( CRLF + getIndent() +"\t<meta name='author' content='mailto:author@mail.example'>");
        str.append( CRLF + getIndent() +"\t<title>");
        if ( getTitle() != null )
            str.append( getTitle() );
        str.append( "</title>" );
        str.append( CRLF + getIndent() +"</head>");

        return str.toString();
    }
}
