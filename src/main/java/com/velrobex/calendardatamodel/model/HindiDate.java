/*
 * Holds a Hindu calendar date only as preformatted text, ready for display.
 */
package com.velrobex.calendardatamodel.model;

/** A date of the Hindu calendar, as its display text. */
public class HindiDate {

    public String displayText;

    public String getDisplayText() {
        return displayText;
    }
}
