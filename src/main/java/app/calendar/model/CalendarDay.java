/*
 * Wraps one Day in a final field, which CalendarCellData extends with cell data.
 */
package app.calendar.model;

import com.velrobex.calendardatamodel.model.Day;

/** A day of the month grid as the weekday labels draw it. */
public class CalendarDay {

    public final Day date;

    public CalendarDay(Day date) {
        this.date = date;
    }
}
