/*
 * Plain value holder for one day tile, read through getters.
 */
package com.velrobex.calendardatamodel.model.longweekend;

/** One day of a long weekend: day of month, Calendar day of week, type (0 holiday, 1 weekend, 2 leave). */
public class LongWeekendDay {

    public int day;
    /**
     * Calendar.SUNDAY (1) to Calendar.SATURDAY (7), the range DateNameUtils.getDayOfWeekName
     * accepts.
     */
    public int dayOfWeek;
    public int type;

    public int getDay() {
        return day;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getType() {
        return type;
    }
}
