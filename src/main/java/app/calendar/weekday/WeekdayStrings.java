/*
 * Fetches a string with j_2.t against the parent composer, between composer.e with the group key
 * and composer.M.
 */
package app.calendar.weekday;

import i.j_2;

public class WeekdayStrings {

    /** A string resource read inside its own replaceable group. */
    public static String keyedString(n0.g_2 composer, int groupKey, int stringRes, n0.g_2 parentComposer) {
        composer.e(groupKey);
        String text = j_2.t(stringRes, parentComposer);
        composer.M();
        return text;
    }
}
