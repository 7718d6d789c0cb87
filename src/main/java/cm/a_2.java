package cm;

import app.calendar.model.CalendarDay;

import birthday.Birthday;

import com.velrobex.calendardatamodel.model.Day;

import java.util.List;

/**
 * One day cell's data (the CalendarDay of the weekday labels, under the name the cell code uses):
 * the day with its dates, the day's birthdays, the note icon text ("{mdi-note-text}" draws the note
 * icon, other text is drawn as is), the moon phase (MoonNew, MoonFirstQuarter, MoonFull,
 * MoonThirdQuarter) and the device calendar events.
 */
public class a_2 extends CalendarDay {

    public final Day a;
    public final List<Birthday> b;
    public final String c;
    public final String d;
    public final List<Event> e;

    public a_2(Day day, List<Birthday> birthdays, String notesIconText, String moonPhase, List<Event> events) {
        super(day);
        a = day;
        b = birthdays;
        c = notesIconText;
        d = moonPhase;
        e = events;
    }

    /** A device calendar event of the day, as the cell shows it: its colour. */
    public static class Event {

        private final int color;

        public Event(int color) {
            this.color = color;
        }

        /** The event's ARGB colour. */
        public int d() {
            return color;
        }
    }
}
