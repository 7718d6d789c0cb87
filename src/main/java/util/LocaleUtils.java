/*
 * Builds a Locale from the language tag that localeutil.LocaleUtils reports for the given context,
 * using Locale.forLanguageTag.
 */
package util;

import android.content.Context;

import java.util.Locale;

public class LocaleUtils {

    /** The app's chosen language ("en", "zh-tw", ...), or the device's when none is chosen. */
    public static Locale getLocale(Context context) {
        return Locale.forLanguageTag(localeutil.LocaleUtils.getLocaleTag(context));
    }
}
