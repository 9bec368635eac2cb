package com.drateZa.html;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds rows that are either TableRow elements or raw strings. Rows render in insertion order.
 */
public class Table extends HTML implements HTMLElement, ALIGN, FRAME, RULES {
    private String align;
    private String bgColor;
    private int border;
    /**
     * These starting values match the literals 1 and 2 that toHTMLString compares against, so an
     * unchanged table emits neither attribute. Keep both places in step.
     */
    private int cellpadding= 1;
    private int cellspacing= 2;
    private int cols;
    private String frame= FRAME_VOID;
    private Vector rows= new Vector();
    private String rules= RULES_DEFAULT;
    private String width;

    private static final int NO_BORDER= 0;

    private static final int THIN_BORDER= 1;

    public Table() {
        super();
    }

    public Table( HTMLElement parentElement ) {
        super( parentElement );
    }

    public void addRow( TableRow tableRow ) {
        // The parent is set here so the row's indent is built from this table's.
        tableRow.setParent( this );
        this.rows.addElement( tableRow );
    }

    public void addRow( String row ) {
        // At render time the string is placed inside tr tags but not td tags, so it must carry its
        // own cell markup.
        this.rows.addElement( row );
    }

    public void addRow( StringBuffer rowStringBuffer ) {
        this.addRow( rowStringBuffer.toString() );
    }

    /**
     * Getter for Property
     * 
     * @return Property Value align
     */
    public String getAlign() {
        return this.align;
    }

    /**
     * Getter for Property
     * 
     * @return Property Value bgColor
     */
    public String getBgColor() {
        return this.bgColor;
    }

    /**
     * Getter for Property
     * 
     * @return Property Value border
     */
    public int getBorder() {
        return this.border;
    }

    /**
     * Getter for Property
     * 
     * @return Property Value cellpadding
     */
    public int getCellpadding() {
        return this.cellpadding;
    }

    /**
     * Getter for Property
     * 
     * @return Property Value cellspacing
     */
    public int getCellspacing() {
        return this.cellspacing;
    }

    /**
     * Getter for Property
     * 
     * @return Property Value cols
     */
    public int getCols() {
        return this.cols;
    }

    /**
     * Getter for Property
     * 
     * @return Property Value frame
     */
    public String getFrame() {
        return this.frame;
    }

    public String getIndent() {
        return getParent().getIndent() + "\t";
    }

    /**
     * Getter for Property
     * 
     * @return Property Value rows
     */
    private Vector getRows() {
        return this.rows;
    }

    /**
     * Getter for Property
     * 
     * @return Property Value rules
     */
    public String getRules() {
        return this.rules;
    }

    /**
     * Getter for Property
     * 
     * @return Property Value width
     */
    public String getWidth() {
        return this.width;
    }

    /**
     * The row is created with this table but not added to it. Pass it to addRow to include it.
     */
    public TableRow newRow() {
        return new TableRow( this );
    }

    public void setAlign( String newAlign ) {
        this.align= newAlign;
    }

    public void setAlignCenter() {
        this.setAlign( ALIGN_CENTER );
    }

    public void setBgColor( String newBgColor ) {
        this.bgColor= newBgColor;
    }

    public void setBorder( int newBorder ) {
        this.border= newBorder;
    }

    /**
     * Setter for Property
     * 
     * @param newCellpadding
     *            Value to be assigned to Property cellpadding
     */
    public void setCellpadding( int newCellpadding ) {
        this.cellpadding= newCellpadding;
    }

    /**
     * Setter for Property
     * 
     * @param newCellspacing
     *            Value to be assigned to Property cellspacing
     */
    public void setCellspacing( int newCellspacing ) {
        this.cellspacing= newCellspacing;
    }

    /**
     * Setter for Property
     * 
     * @param newCols
     *            Value to be assigned to Property cols
     */
    public void setCols( int newCols ) {
        this.cols= newCols;
    }

    /**
     * Setter for Property
     * 
     * @param newFrame
     *            Value to be assigned to Property frame
     */
    public void setFrame( String newFrame ) {
        this.frame= newFrame;
    }

    /**
     * Setter for Property
     * 
     * @param newRows
     *            Value to be assigned to Property rows
     */
    private void setRows( Vector newRows ) {
        this.rows= newRows;
    }

    /**
     * Setter for Property
     * 
     * @param newRules
     *            Value to be assigned to Property rules
     */
    public void setRules( String newRules ) {
        this.rules= newRules;
    }

    /**
     * Setter for Property
     * 
     * @param newWidth
     *            Value to be assigned to Property width
     */
    public void setWidth( String newWidth ) {
        this.width= newWidth;
    }

    public String toHTMLString() {
        // A table with no rows renders as a lone non-breaking space with no table tags, so it
        // still fills a cell it sits in.
        if ( this.rows.size() == 0 )
            return "&nbsp;";

        StringBuffer str;
        str= new StringBuffer();

        str.append( CRLF + getIndent() + "<table" );
        if ( getBgColor() != null )
            str.append( " bgcolor=\"" + getBgColor() + "\"" );

        if ( getAlign() != null )
            str.append( " align=\"" + getAlign() + "\"" );

        // A zero or negative border omits the attribute. The same applies to cols below.
        if ( getBorder() > 0 )
            str.append( " border=\"" + getBorder() + "\"" );

        if ( getCellspacing() != 2 )
            str.append( " cellspacing=\"" + getCellspacing() + "\"" );

        if ( getCellpadding() != 1 )
            str.append( " cellpadding=\"" + getCellpadding() + "\"" );

        if ( getCols() > 0 )
            str.append( " cols=\"" + getCols() + "\"" );

        // Frame and rules are compared ignoring case, so "ALL" also omits the rules attribute.
        // Neither may be null at this point.
        if ( !getFrame().equalsIgnoreCase( FRAME_VOID ) )
            str.append( " frame=\"" + getFrame() + "\"" );

        if ( !getRules().equalsIgnoreCase( RULES_DEFAULT ) )
            str.append( " rules=\"" + getRules() + "\"" );

        if ( getWidth() != null )
            str.append( " width=\"" + getWidth() + "\"" );

        str.append( ">" );

        Enumeration enumeration= this.rows.elements();
        while ( enumeration.hasMoreElements() ) {
            Object obj= enumeration.nextElement();
            // Elements render themselves. Anything else is written through toString inside a tr,
            // one tab deeper than the table tag.
            if ( obj instanceof HTMLElement )
                str.append( ((HTMLElement) obj).toHTMLString() );
            else {
                str.append( CRLF + getIndent() + "\t<tr>" );
                str.append( CRLF + getIndent() + "\t\t" + obj );
                str.append( CRLF + getIndent() + "\t</tr>" );
            }
        }
        str.append( CRLF + getIndent() + "</table>" );

        return str.toString();
    }
}
