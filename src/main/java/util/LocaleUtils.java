package util;

import android.content.Context;

import androidx.preference.PreferenceManager;

import java.util.Locale;

public class LocaleUtils {

    /** The app's chosen language ("en", "zh-tw", ...), or the device's when none is chosen. */
    public static Locale getLocale(Context context) {
        String tag = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("key_pref_language", Locale.getDefault().getLanguage());
        return Locale.forLanguageTag(tag);
    }
}
