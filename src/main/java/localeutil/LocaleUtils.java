/*
 * Reads the user's language choice from the default shared preferences.
 */
package localeutil;

import android.content.Context;

import androidx.preference.PreferenceManager;

import java.util.Locale;

public class LocaleUtils {

    /** The app's chosen language as a lowercase tag ("en", "zh-tw"...), else the device's language. */
    public static String getLocaleTag(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("key_pref_language", Locale.getDefault().getLanguage());
    }
}
