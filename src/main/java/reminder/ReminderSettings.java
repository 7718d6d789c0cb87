package reminder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.velrobex.newyorkcalendar.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The reminder settings as the reminder settings screen stores them, each read with the default
 * the screen shows. A day offset i (0 = today) is on when the selection holds the string "i".
 */
public class ReminderSettings {

    public static boolean isReminderEnabled(Context context) {
        return getBoolean(context, R.string.key_pref_reminder_on_off, R.bool.default_reminder_on_off);
    }

    /** Whether holiday and festival reminders are wanted i days ahead. */
    public static boolean isReminderDayEnabled(Context context, int i) {
        return getDays(context, R.string.key_pref_reminder_days_to_remind).contains(String.valueOf(i));
    }

    public static boolean isNotesReminderDayEnabled(Context context, int i) {
        return getDays(context, R.string.key_pref_reminder_days_to_remind_notes).contains(String.valueOf(i));
    }

    public static boolean isBirthdaysReminderEnabled(Context context) {
        return getBoolean(context, R.string.key_pref_reminder_birthdays, R.bool.default_reminder_birthdays);
    }

    public static boolean isBirthdaysReminderDayEnabled(Context context, int i) {
        return getDays(context, R.string.key_pref_reminder_days_to_remind_birthdays).contains(String.valueOf(i));
    }

    /** The hour of day (0-23) at which reminders are shown. */
    public static int getReminderHour(Context context) {
        return prefs(context).getInt(context.getString(R.string.key_pref_reminder_time),
                context.getResources().getInteger(R.integer.default_reminder_hour));
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static boolean getBoolean(Context context, int keyRes, int defaultRes) {
        return prefs(context).getBoolean(context.getString(keyRes), context.getResources().getBoolean(defaultRes));
    }

    private static Set<String> getDays(Context context, int keyRes) {
        Set<String> days = prefs(context).getStringSet(context.getString(keyRes), null);
        return days != null ? days : new HashSet<>(Arrays.asList(context.getResources().getStringArray(R.array.reminder_days_default)));
    }
}
