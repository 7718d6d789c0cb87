/*
 * Immutable message: both fields are final and set once in the constructor, so subscribers see the
 * values as posted.
 */
package com.velrobex.yunocalendar.eventbus;

/** Posted on the default EventBus when a calendar display setting changes: its name and new value. */
public class CalendarSettingsEvent {
    public final String name;
    public final String value;

    public CalendarSettingsEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
