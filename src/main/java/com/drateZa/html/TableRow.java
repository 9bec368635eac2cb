/*
 * Renders one table row from an ordered list of cells, each either a TableCell or a plain string.
 * The optional bordercolor, bgcolor and align attributes appear only when set. Every cell is
 * rendered in insertion order inside the tr element, one tab deeper than the parent.
 */
package com.drateZa.html;

import java.util.Enumeration;
import java.util.Vector;

public class TableRow extends HTML implements ALIGN {
    private String align;
    private String bgColor;
    private String borderColor;
    /**
     * Holds only TableCell objects and strings, since the two add methods are the only way in, and
     * toHTMLString depends on that.
     */
    private Vector cells= new Vector();

    public TableRow() {
        super();
    }

    public TableRow( HTMLElement parentElement ) {
        super( parentElement );
    }

    public void add( TableCell tableCellData ) {
        tableCellData.setParent( this );
        this.cells.addElement( tableCellData );
    }

    /**
     * The string is stored as given and wrapped in its own td element when the row is rendered.
     */
    public void add( String tableCellStringWithTD ) {
        this.cells.addElement( tableCellStringWithTD );
    }

    public String getAlign() {
        return this.align;
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public String getBorderColor() {
        return this.borderColor;
    }

    public String getIndent() {
        return getParent().getIndent() + "\t";
    }

    /**
     * Creates a cell with this row as its parent but does not add it; the caller still has to pass
     * it to add before it is rendered.
     */
    public TableCell newTableCell() {
        return new TableCell( this );
    }

    /**
     * Setter for Property
     * 
     * @param newAlign
     *            Value to be assigned to Property align
     */
    public void setAlign( String newAlign ) {
        this.align= newAlign;
    }

    public void setBgColor( String newBgColor ) {
        this.bgColor= newBgColor;
    }

    public void setBorderColor( String newBorderColor ) {
        this.borderColor= newBorderColor;
    }

    public String toHTMLString() {
        StringBuffer result= new StringBuffer();
        result.append( CRLF + getIndent() + "<tr" );

        if ( getBorderColor() != null )
            result.append( " borderColor=\"" + getBorderColor() + "\"" );

        if ( getBgColor() != null )
            result.append( " bgcolor=\"" + getBgColor() + "\"" );

        if ( getAlign() != null )
            result.append( " align=\"" + getAlign() + "\"" );

        result.append( ">" );

        Enumeration enumeration= this.cells.elements();
        while ( enumeration.hasMoreElements() ) {
            Object obj= enumeration.nextElement();
            if ( obj instanceof String ) {
                result.append( CRLF + getIndent() + "\t<td>" );
                result.append( CRLF + getIndent() + "\t\t" + obj );
                result.append( CRLF + getIndent() + "\t</td>" );
            } else {
                // Any entry that is not a string is a TableCell here, and it renders its own td
                // tags and indent.
                result.append( ((HTMLElement) obj).toHTMLString() );
            }
        }
        result.append( CRLF + getIndent() + "</tr>" );

        return result.toString();
    }
}
