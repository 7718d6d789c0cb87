/*
 * Reads the user's own birthday, kept as a yyyyMMdd string in preferences.
 */
package user;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import prefs.PreferenceUtils;

public class UserInfo {

    public static final String KEY_BIRTHDAY = "userBirthday";

    /** The user's own birthday, stored as yyyyMMdd, or null when none is stored. */
    public static Date getBirthday(Context context) {
        String date = PreferenceUtils.getString(context, KEY_BIRTHDAY, null);
        try {
            // Locale.US fixes how digits are parsed; text that does not parse yields null, the
            // same as no stored value.
            return date == null ? null : new SimpleDateFormat("yyyyMMdd", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
