/*
 * Plain holder of one day's note row: its key, its text and its reminder flag.
 */
package com.velrobex.yunocalendar.model;

/** The note of one day; id is the day as yyyyMMdd. */
public class CalendarNotes {

    public String id;
    public String notes;
    public boolean reminderEnabled;

    public String getNotes() {
        return notes;
    }
}
