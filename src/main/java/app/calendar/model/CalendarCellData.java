/*
 * Bundles what a month grid cell draws for one day on top of CalendarDay's date: birthdays, note
 * icon text, moon phase name and event colours. All fields are final and set once in the
 * constructor, and the lists are kept as the references passed in.
 */
package app.calendar.model;

import birthday.Birthday;

import com.velrobex.calendardatamodel.model.Day;

import java.util.List;

/**
 * One day cell's data: the day with its dates, the day's birthdays, the note icon text
 * ("{mdi-note-text}" draws the note icon, other text is drawn as is), the moon phase (MoonNew,
 * MoonFirstQuarter, MoonFull, MoonThirdQuarter) and the device calendar events.
 */
public class CalendarCellData extends CalendarDay {

    public final List<Birthday> birthdays;
    public final String notesIconText;
    public final String moonPhase;
    public final List<Event> events;

    public CalendarCellData(Day day, List<Birthday> birthdays, String notesIconText, String moonPhase, List<Event> events) {
        super(day);
        this.birthdays = birthdays;
        this.notesIconText = notesIconText;
        this.moonPhase = moonPhase;
        this.events = events;
    }

    /** A device calendar event of the day, as the cell shows it: its colour. */
    public static class Event {

        /**
         * An event carries only its colour; nothing else about the event reaches the cell.
         */
        private final int color;

        public Event(int color) {
            this.color = color;
        }

        /** The event's ARGB colour. */
        public int getColor() {
            return color;
        }
    }
}
