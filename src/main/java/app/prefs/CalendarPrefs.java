/*
 * Reads and writes two values in the default shared preferences, keyed by string resources: a
 * boolean for the personal events icon, false until set, and the owner account name, null until
 * set. Writes use apply, so they show in memory at once and reach disk later without blocking the
 * caller.
 */
package app.prefs;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.velrobex.newyorkcalendar.R;

/** Calendar display values kept under the keys of their preferences in calendar_ui_preference. */
public class CalendarPrefs {

    public static boolean isShowPersonalEventsIcon(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.key_pref_calendar_show_personal_events_icon), false);
    }

    public static void setShowPersonalEventsIcon(Context context, boolean show) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.key_pref_calendar_show_personal_events_icon), show).apply();
    }

    public static String getOwnerAccount(Context context) {
        // Callers treat the null default as no owner: it matches no listed account.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.key_pref_calendar_owner_account), null);
    }

    public static void setOwnerAccount(Context context, String account) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.key_pref_calendar_owner_account), account).apply();
    }
}
