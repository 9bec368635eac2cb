/*
 * Renders a hyperlink element as one line of markup. The four optional attributes are plain
 * strings set through setters, and toHTMLString writes each one only when it is non-null, followed
 * by the description as the link text. Indentation is taken unchanged from the parent, so an
 * anchor sits inline at its parent's level.
 */
package com.drateZa.html;

public class Anchor extends HTML implements HTMLElement {
    private String href;
    private String name;
    private String target;
    private String title;
    private String description;

    public String getDescription() {
        return description;
    }

    public String getHref() {
        return href;
    }

    /**
     * Adds no tab of its own and needs a parent to be set, since it only delegates to the parent's
     * indent.
     */
    public String getIndent() {
        return getParent().getIndent();
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription( String newDescription ) {
        description = newDescription;
    }

    public void setHref( String newHref ) {
        href = newHref;
    }

    public void setName( String newName ) {
        name = newName;
    }

    public void setTarget( String newTarget ) {
        target = newTarget;
    }

    public void setTitle( String newTitle ) {
        title = newTitle;
    }

    public String toHTMLString() {
        StringBuffer str = new StringBuffer();
        str.append("<a");
        if ( getHref() != null )
            str.append( " href=\"" + getHref() + "\"" );

        if ( getName() != null )
            str.append( " name=\"" + getName() + "\"" );

        if ( getTarget() != null )
            str.append( " target=\"" + getTarget() + "\"" );

        if ( getTitle() != null )
            str.append( " title=\"" + getTitle() + "\"" );

        str.append( ">" );
        
        // A null description gives an empty link, for example <a href="x"></a>.
        if ( getDescription() != null )
            str.append( getDescription() );
        str.append( "</a>" );
        return str.toString();
    }

}
