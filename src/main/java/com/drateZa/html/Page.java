/*
 * Builds a full document from a head and a body that are each created on first use, with this page
 * as their parent so their indents start from the empty string returned here. toHTMLString wraps
 * the doctype and html tags around the head and body text, and toFile writes that text to a named
 * file.
 */
package com.drateZa.html;

import java.io.DataOutputStream;
import java.io.FileOutputStream;

public class Page extends HTML implements HTMLElement {
    private Header header= null;
    private Body body= null;
    private String fileName;

    /**
     * Created on the first call and reused afterwards, so settings made through earlier calls are
     * kept.
     */
    public Body getBody() {
        if ( body == null ) {
            body= new Body();
            body.setParent( this );
        }
        return body;
    }

    public String getFileName() {
        return fileName;
    }

    public Header getHeader() {
        if ( header == null ) {
            header= new Header();
            header.setParent( this );
        }
        return header;
    }

    public String getIndent() {
        return "";
    }

    /**
     * Reading the title goes through getHeader, so it creates the header if none exists yet.
     */
    public String getTitle() {
        return getHeader().title;
    }

    public void newMethod() {
    }

    public void setFileName( String newFileName ) {
        this.fileName= newFileName;
    }

    public void setTitle( String newTitle ) {
        getHeader().setTitle( newTitle );
    }

    public void toFile() {
        toFile( getFileName() );
    }

    public void toFile( String fileName ) {
        DataOutputStream outputFileStream= null;
        try {
            outputFileStream= new DataOutputStream( new FileOutputStream( fileName ) );
            // writeBytes keeps only the low eight bits of each character, so text outside that
            // range is not written as entered.
            outputFileStream.writeBytes( this.toHTMLString() );
            outputFileStream.flush();
            outputFileStream.close();
        } catch ( Exception e ) {
            throw new RuntimeException( "Page " + fileName + " not written", e );
        }
    }

    public String toHTMLString() {
        StringBuffer str= new StringBuffer();
        str.append( "<!DOCTYPE HTML PUBLIC '-//IETF//DTD HTML//EN'>" );
        str.append( CRLF + "<html>" );
        str.append( CRLF );
        str.append( getHeader().toHTMLString() );
        str.append( getBody().toHTMLString() );
        str.append( CRLF + "</html>" );
        return str.toString();
    }

}
