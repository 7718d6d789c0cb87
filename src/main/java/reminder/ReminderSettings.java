/*
 * Answers which reminders are on and for which days ahead, reading the default shared preferences
 * with resource defaults. Day offsets are stored as string sets; festive reminders combine the
 * downloaded calendar data from DataManager with one on/off setting for each festive type.
 */
package reminder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.velrobex.newyorkcalendar.R;
import com.velrobex.yunocalendar.model.FestiveDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import data.DataManager;
import io.reactivex.rxjava3.core.Single;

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
        // E.g. i = 1 is on when the stored set contains "1".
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
        // Stored as an int; the resource gives the value until the user picks one.
        return prefs(context).getInt(context.getString(R.string.key_pref_reminder_time),
                context.getResources().getInteger(R.integer.default_reminder_hour));
    }

    /** The festive days of the stored calendar data i days ahead whose type's reminder setting is on. */
    public static Single<List<FestiveDay>> getRemindersForDay(Context context, int i) {
        // Nothing is read until subscription, and the data file is read through DataManager on the
        // subscribing thread, so callers choose the thread with subscribeOn.
        return Single.fromCallable(() -> {
            Calendar day = Calendar.getInstance();
            // Offsets are added in days, so i = 1 gives tomorrow's day key, even across a month or
            // year end.
            day.add(Calendar.DAY_OF_YEAR, i);
            // Locale.US keeps the digits ASCII, so the key matches the yyyyMMdd dates in the data.
            String dayKey = new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
            List<FestiveDay> reminders = new ArrayList<>();
            for (FestiveDay festiveDay : new DataManager(context).getFestiveDays()) {
                // Both conditions must hold: the exact day key and the type's setting; a read
                // error from getFestiveDays makes the Single fail.
                if (dayKey.equals(festiveDay.date) && isFestiveReminderEnabled(context, festiveDay.type)) {
                    reminders.add(festiveDay);
                }
            }
            return reminders;
        });
    }

    /** A festive day's type is the key of its reminder setting; only the holidays one is on by default. */
    private static boolean isFestiveReminderEnabled(Context context, String type) {
        // The type string is the preference key itself; with nothing stored, the holidays type
        // follows its resource default and any other type counts as off.
        return prefs(context).getBoolean(type, context.getString(R.string.key_pref_reminder_holidays).equals(type)
                && context.getResources().getBoolean(R.bool.default_reminder_holidays));
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static boolean getBoolean(Context context, int keyRes, int defaultRes) {
        return prefs(context).getBoolean(context.getString(keyRes), context.getResources().getBoolean(defaultRes));
    }

    private static Set<String> getDays(Context context, int keyRes) {
        Set<String> days = prefs(context).getStringSet(context.getString(keyRes), null);
        // The resource default applies only when nothing was ever saved; a saved empty set stays
        // empty, which turns all those days off.
        return days != null ? days : new HashSet<>(Arrays.asList(context.getResources().getStringArray(R.array.reminder_days_default)));
    }
}
