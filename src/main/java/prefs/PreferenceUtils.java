/*
 * Thin static wrappers over the default shared preferences, used for small values such as the data
 * version and the server address.
 */
package prefs;

import android.content.Context;

import androidx.preference.PreferenceManager;

/** Values the app keeps in its default shared preferences. */
public class PreferenceUtils {

    public static void putLong(Context context, String key, long value) {
        // apply() updates memory at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // A missing key reads as 0.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0L);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }
}
