/*
 * Renders one table data cell: optional align, bgcolor, colspan, valign and width attributes, then
 * the content on its own line one indent deeper. The content is held as a finished string, either
 * trimmed text or the markup of a child element rendered when it is assigned. Indentation chains
 * through the parent, so the cell needs a parent before toHTMLString runs.
 */
package com.drateZa.html;

public class TableCell extends HTML implements ALIGN, VALIGN {
    private String align;
    private String bgColor;

    public static final int COL_SPAN_DEFAULT= 1;
    private int colSpan= COL_SPAN_DEFAULT;
    private String valign;
    /**
     * Starts as a non-breaking space so that an empty cell still renders visible content.
     */
    private String value= "&nbsp;";
    public String width;

    public TableCell() {
        super();
    }

    public TableCell( HTMLElement parentElement ) {
        super( parentElement );
    }

    /**
     * super sets the parent before setValue renders the element, so the element's indent already
     * includes this cell's level.
     */
    public TableCell( HTMLElement parentElement, HTMLElement htmlElement ) {
        super( parentElement );
        setValue( htmlElement );
    }

    public TableCell( HTMLElement parentElement, String tableDataString ) {
        super( parentElement );
        setValue( tableDataString );
    }

    /**
     * No parent is assigned here, so one must be set before rendering, for example by
     * TableRow.add, because getIndent asks the parent.
     */
    public TableCell( String tableDataString ) {
        setValue( tableDataString );
    }

    public String getAlign() {
        return this.align;
    }

    /*
     * Begin default Getter/Setter
     * 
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
     * @return Property Value colSpan
     */
    public int getColSpan() {
        return this.colSpan;
    }

    /**
     * One tab deeper than the parent: a row indented two tabs gives the cell tag three tabs and
     * its content four.
     */
    public String getIndent() {
        return getParent().getIndent() + "\t";
    }

    public String getVAlign() {
        return this.valign;
    }

    protected String getValue() {
        return this.value;
    }

    /**
     * Getter for Property
     * 
     * @return Property Value width
     */
    public String getWidth() {
        return this.width;
    }

    /*
     * End default Getter/Setter
     */

    public void setAlign( String newAlign ) {
        this.align= newAlign;
    }

    public void setAlignCenter() {
        this.setAlign( ALIGN_CENTER );
    }

    public void setAlignLeft() {
        this.setAlign( ALIGN_LEFT );
    }

    public void setAlignRight() {
        this.setAlign( ALIGN_RIGHT );
    }

    /**
     * Setter for Property
     * 
     * @param newBgColor
     *            Value to be assigned to Property bgColor
     */
    public void setBgColor( String newBgColor ) {
        this.bgColor= newBgColor;
    }

    /**
     * Setter for Property
     * 
     * @param newColSpan
     *            Value to be assigned to Property colSpan
     */
    public void setColSpan( int newColSpan ) {
        this.colSpan= newColSpan;
    }

    public void setVAlign( String newValign ) {
        this.valign= newValign;
    }

    public void setVAlignBOTTOM() {
        this.setVAlign( VALIGN_BOTTOM );
    }

    public void setVAlignTOP() {
        this.setVAlign( VALIGN_TOP );
    }

    /**
     * The element is given this cell as parent first so its indent is worked out from here, then
     * it is rendered once; later changes to the element do not reach this cell.
     */
    public void setValue( HTMLElement htmlElement ) {
        htmlElement.setParent( this );
        this.value= htmlElement.toHTMLString();
    }

    /**
     * Null, empty or whitespace-only text becomes a non-breaking space, and other text is trimmed,
     * so "  a b " is stored as "a b".
     */
    public void setValue( String cellValue ) {
        if ( cellValue == null || cellValue.trim().length() == 0 )
            this.value= "&nbsp;";
        else
            this.value= cellValue.trim();
    }

    public void setValue( StringBuffer cellValue ) {
        this.setValue( cellValue.toString() );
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
        StringBuffer result= new StringBuffer();
        result.append( CRLF + getIndent() + "<td" );

        if ( getAlign() != null )
            result.append( " align=\"" + getAlign() + "\"" );

        if ( getBgColor() != null )
            result.append( " bgcolor=\"" + getBgColor() + "\"" );

        // colspan is written only when it differs from 1, so the default never appears in the
        // markup.
        if ( getColSpan() != COL_SPAN_DEFAULT )
            result.append( " colspan=\"" + getColSpan() + "\"" );

        if ( getVAlign() != null )
            result.append( " valign=\"" + getVAlign() + "\"" );

        if ( getWidth() != null )
            result.append( " width=\"" + getWidth() + "\"" );

        result.append( ">" );

        // The string setters never store null; if the value is null, the non-breaking space goes
        // right after the tag with no line break.
        if ( this.value == null )
            result.append( "&nbsp;" );
        else {
            result.append( CRLF + getIndent() + "\t" + this.value );
        }

        result.append( CRLF + getIndent() + "</td>" );

        return result.toString();
    }

}
