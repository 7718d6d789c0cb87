/*
 * A mutable day record: the Gregorian LocalDate, a school holiday flag and dates in five other
 * calendars, each behind a getter. getDay and getDayOfWeek derive from date, so date must be set
 * before either is called.
 */
package com.velrobex.calendardatamodel.model;

import java.time.LocalDate;

/** A day of the month grid with its dates in the other calendars the cells show (null where not given). */
public class Day {

    public LocalDate date;
    public boolean schoolHoliday;
    public LunarDate chineseLunarDate;
    public LunarDate koreanLunarDate;
    public LunarDate hijriDate;
    public JawaDate jawaDate;
    public HindiDate hindiDate;

    public int getDay() {
        return date.getDayOfMonth();
    }

    /** 1 for Sunday to 7 for Saturday, as java.util.Calendar numbers them. */
    public int getDayOfWeek() {
        // ISO numbers Monday 1 to Sunday 7; % 7 + 1 maps Sunday 7 to 1, Monday 1 to 2 and Saturday
        // 6 to 7.
        return date.getDayOfWeek().getValue() % 7 + 1;
    }

    public boolean isSchoolHoliday() {
        return schoolHoliday;
    }

    public LunarDate getChineseLunarDate() {
        return chineseLunarDate;
    }

    public LunarDate getKoreanLunarDate() {
        return koreanLunarDate;
    }

    public LunarDate getHijriDate() {
        return hijriDate;
    }

    public JawaDate getJawaDate() {
        return jawaDate;
    }

    public HindiDate getHindiDate() {
        return hindiDate;
    }
}
