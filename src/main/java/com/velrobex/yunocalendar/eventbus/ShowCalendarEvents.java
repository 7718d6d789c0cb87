package com.velrobex.yunocalendar.eventbus;

/** Posted when READ_CALENDAR is granted for the personal events icon. */
public class ShowCalendarEvents {
}
