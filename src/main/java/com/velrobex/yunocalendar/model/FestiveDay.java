/*
 * Plain holder filled by Gson from the calendar data file; its type is also a preference key.
 */
package com.velrobex.yunocalendar.model;

/** A holiday or festival of the calendar data: its day as yyyyMMdd and the reminder setting it belongs to. */
public class FestiveDay {

    public String name;
    public String date;
    public String type;
    public boolean visible;

    public boolean isVisible() {
        return visible;
    }
}
