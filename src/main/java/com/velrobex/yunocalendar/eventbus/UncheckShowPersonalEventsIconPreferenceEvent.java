package com.velrobex.yunocalendar.eventbus;

/** Posted when READ_CALENDAR is denied: the personal events icon setting goes off. */
public class UncheckShowPersonalEventsIconPreferenceEvent {
}
