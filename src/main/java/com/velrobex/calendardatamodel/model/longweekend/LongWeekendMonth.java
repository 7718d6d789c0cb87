/*
 * Groups a month's long weekends under a title; the list starts empty and the getter returns it
 * directly, not a copy.
 */
package com.velrobex.calendardatamodel.model.longweekend;

import java.util.ArrayList;
import java.util.List;

/** One month of long weekends, with the title shown above them. */
public class LongWeekendMonth {

    public String monthTitle;
    public List<LongWeekend> longWeekends = new ArrayList<>();

    public String getMonthTitle() {
        return monthTitle;
    }

    public List<LongWeekend> getLongWeekends() {
        return longWeekends;
    }
}
