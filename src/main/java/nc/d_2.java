package nc;

import app.calendar.weekday.WeekdayLabels;

/** The day number's colour. */
public class d_2 {

    /**
     * The weekday text colour of the day for the region the colour tag names: the holiday colour on
     * Sundays (and Saturdays in taiwan and russia), else the day-of-month colour.
     */
    public static long b(cm.a_2 data, String colorTag, n0.g_2 composer, int changed) {
        return WeekdayLabels.weekdayColor(data.a.getDayOfWeek(), colorTag, composer, 0);
    }
}
