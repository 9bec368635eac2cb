/*
 * Contract for markup pieces that render themselves and can nest under a parent.
 */
package com.drateZa.html;

public interface HTMLElement {

    String getIndent();

    void setParent( HTMLElement htmlElement );

    String toHTMLString();

}
