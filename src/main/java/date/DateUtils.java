/*
 * Formats dates for display in the app's language, choosing the platform's full style (with
 * weekday) or its medium style.
 */
package date;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;

import util.LocaleUtils;

public class DateUtils {

    /** The date in the app's language; with the day of the week when withDayOfWeek. */
    public static String formatDate(Context context, Date date, boolean withDayOfWeek) {
        return DateFormat.getDateInstance(withDayOfWeek ? DateFormat.FULL : DateFormat.MEDIUM,
                LocaleUtils.getLocale(context)).format(date);
    }
}
