/*
 * Looks up weekday names for display.
 */
package dateutil;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.text.DateFormatSymbols;

public class DateNameUtils {

    /** The short weekday name, in the context's locale, of a Calendar day number (Calendar.SUNDAY..SATURDAY). */
    public static String getDayOfWeekName(Context context, int dayOfWeek) {
        // getShortWeekdays is indexed by Calendar day numbers 1 to 7 and leaves index 0 unused;
        // the locale is the first of the configuration's list.
        return DateFormatSymbols.getInstance(ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0)).getShortWeekdays()[dayOfWeek];
    }
}
