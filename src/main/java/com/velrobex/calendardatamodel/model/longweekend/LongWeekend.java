/*
 * A value holder for one holiday run; the day list starts empty, so a weekend with no days added
 * has an empty list, not null.
 */
package com.velrobex.calendardatamodel.model.longweekend;

import java.util.ArrayList;

/** A run of days off around a holiday: the holiday's name, optional remarks and the days in order. */
public class LongWeekend {

    public String holidayName;
    public String remarks;
    /**
     * The getter hands out this list itself, so a caller's changes alter this weekend.
     */
    public ArrayList<LongWeekendDay> longWeekendDayArrayList = new ArrayList<>();

    public String getHolidayName() {
        return holidayName;
    }

    public String getRemarks() {
        return remarks;
    }

    public ArrayList<LongWeekendDay> getLongWeekendDayArrayList() {
        return longWeekendDayArrayList;
    }
}
