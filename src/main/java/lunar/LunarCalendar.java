/*
 * Converts a Gregorian day to its Chinese lunar month and day plus the year's earthly branch; each
 * setDate call replaces both public results.
 */
package lunar;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/** The Chinese lunar date of a Gregorian day, converted by the platform's ICU ChineseCalendar. */
public class LunarCalendar {

    /** Earthly branch of the lunar year the date falls in: 0 for Zi (the Rat) to 11 for Hai (the Pig). */
    public int branch;
    public LunarDate date;

    /** month0to11 is 0-based, as in java.util.Calendar. */
    public void setDate(int year, int month0to11, int dayOfMonth) {
        // The Gregorian date is taken at local midnight in the default time zone before ICU
        // converts it.
        ChineseCalendar chinese = new ChineseCalendar(new GregorianCalendar(year, month0to11, dayOfMonth).getTime());
        // YEAR counts 1 to 60 in the sexagenary cycle, 1 being Jia-Zi.
        branch = (chinese.get(ChineseCalendar.YEAR) - 1) % 12;
        date = new LunarDate();
        // ICU months are 0-based, hence the +1.
        date.month = chinese.get(ChineseCalendar.MONTH) + 1;
        date.day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
    }

    /** A lunar month (1-12) and day (1-30). */
    public static class LunarDate {
        public int month;
        public int day;
    }
}
