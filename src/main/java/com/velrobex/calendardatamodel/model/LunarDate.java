/*
 * A value holder filled field by field and read through getters; the three texts render the same
 * date for different layouts, beside the numeric day.
 */
package com.velrobex.calendardatamodel.model;

/** A date of a lunar calendar (Chinese, Korean or Hijri): its day of the month and its display texts. */
public class LunarDate {

    public int dayOfMonth;
    public String displayText;
    public String verticalDisplayText;
    public String thailandStyleDisplayText;

    /**
     * The day as a number, for arithmetic, as against the text getters.
     */
    public int getIntLunarDayOfMonth() {
        return dayOfMonth;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getVerticalDisplayText() {
        return verticalDisplayText;
    }

    public String getThailandStyleDisplayText() {
        return thailandStyleDisplayText;
    }
}
