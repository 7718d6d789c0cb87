package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.firebase.auth.PhoneAuthCredential;
import com.velrobex.newyorkcalendar.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import analytics.AnalyticsListener;
import appcontext.AppResources;
import composition.GroupComposer;
import support.ColorResources;

public class CalendarUtils {

    static final String LANGUAGE_EN_STRING = new Locale("en").getLanguage();
    static final String LANGUAGE_DA_STRING = new Locale("da").getLanguage();
    static final String LANGUAGE_DE_STRING = new Locale("de").getLanguage();
    static final String LANGUAGE_ES_STRING = new Locale("es").getLanguage();
    static final String LANGUAGE_FR_STRING = new Locale("fr").getLanguage();
    static final String LANGUAGE_HI_STRING = new Locale("hi").getLanguage();
    static final String LANGUAGE_IN_STRING = new Locale("in").getLanguage();
    static final String LANGUAGE_IT_STRING = new Locale("it").getLanguage();
    static final String LANGUAGE_JA_STRING = new Locale("ja").getLanguage();
    static final String LANGUAGE_KO_STRING = new Locale("ko").getLanguage();
    static final String LANGUAGE_MS_STRING = new Locale("ms").getLanguage();
    static final String LANGUAGE_NL_STRING = new Locale("nl").getLanguage();
    static final String LANGUAGE_PT_STRING = new Locale("pt").getLanguage();
    static final String LANGUAGE_RO_STRING = new Locale("ro").getLanguage();
    static final String LANGUAGE_RU_STRING = new Locale("ru").getLanguage();
    static final String LANGUAGE_TH_STRING = new Locale("th").getLanguage();
    static final String LANGUAGE_ZH_CN_STRING = new Locale("zh_cn").getLanguage();
    static final String LANGUAGE_ZH_TW_STRING = new Locale("zh_tw").getLanguage();

    public static ArrayList<AnalyticsListener> listeners;

    public static String escapeCStyle(final ByteString arrayBytes) {
        final StringBuilder stringBuilder = new StringBuilder(arrayBytes.size());
        for (int i = 0; i < arrayBytes.size(); i++) {
            final byte byteValue = arrayBytes.byteAt(i);
            switch (byteValue) {
                case '\n':
                    stringBuilder.append("\\n");
                    break;
                case '\r':
                    stringBuilder.append("\\r");
                    break;
                case '\t':
                    stringBuilder.append("\\t");
                    break;
                case '\u000b':
                    stringBuilder.append("\\v");
                    break;
                case '\f':
                    stringBuilder.append("\\f");
                    break;
                case '\u0007':
                    stringBuilder.append("\\a");
                    break;
                case '\b':
                    stringBuilder.append("\\b");
                    break;
                case '"':
                    stringBuilder.append("\\\"");
                    break;
                case '\'':
                    stringBuilder.append("\\'");
                    break;
                case '\\':
                    stringBuilder.append("\\\\");
                    break;
                default:
                    if (byteValue >= 0x20 && byteValue <= 0x7e) {
                        // Printable ASCII is appended as-is.
                        stringBuilder.append((char) byteValue);
                    } else {
                        stringBuilder.append('\\');
                        stringBuilder.append((char) ('0' + ((byteValue >>> 6) & 0x3)));
                        stringBuilder.append((char) ('0' + ((byteValue >>> 3) & 0x7)));
                        stringBuilder.append((char) ('0' + (byteValue & 0x7)));
                    }
                    break;
            }
        }
        return stringBuilder.toString();
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int dpToPx(int dp) {
        return (int) (dp * AppResources.get().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        Resources r = context.getResources();
        return (int) (dp * r.getDisplayMetrics().density + 0.5d);
    }

    public static String getLanguageName(Context context, String languageString) {
        if (!TextUtils.isEmpty(languageString)) {
            if (languageString.equals(LANGUAGE_EN_STRING)) {
                return context.getString(R.string.english);
            } else if (languageString.equals(LANGUAGE_DA_STRING)) {
                return context.getString(R.string.danish);
            } else if (languageString.equals(LANGUAGE_DE_STRING)) {
                return context.getString(R.string.german);
            } else if (languageString.equals(LANGUAGE_ES_STRING)) {
                return context.getString(R.string.spanish);
            } else if (languageString.equals(LANGUAGE_FR_STRING)) {
                return context.getString(R.string.french);
            } else if (languageString.equals(LANGUAGE_HI_STRING)) {
                return context.getString(R.string.hindi);
            } else if (languageString.equals(LANGUAGE_IN_STRING)) {
                return context.getString(R.string.indonesian);
            } else if (languageString.equals(LANGUAGE_IT_STRING)) {
                return context.getString(R.string.italian);
            } else if (languageString.equals(LANGUAGE_JA_STRING)) {
                return context.getString(R.string.japanese);
            } else if (languageString.equals(LANGUAGE_KO_STRING)) {
                return context.getString(R.string.korean);
            } else if (languageString.equals(LANGUAGE_MS_STRING)) {
                return context.getString(R.string.malay);
            } else if (languageString.equals(LANGUAGE_NL_STRING)) {
                return context.getString(R.string.dutch);
            } else if (languageString.equals(LANGUAGE_PT_STRING)) {
                return context.getString(R.string.portuguese);
            } else if (languageString.equals(LANGUAGE_RO_STRING)) {
                return context.getString(R.string.romanian);
            } else if (languageString.equals(LANGUAGE_RU_STRING)) {
                return context.getString(R.string.russian);
            } else if (languageString.equals(LANGUAGE_TH_STRING)) {
                return context.getString(R.string.thai);
            } else if (languageString.equals(LANGUAGE_ZH_CN_STRING)) {
                return context.getString(R.string.chinese_simplified);
            } else if (languageString.equals(LANGUAGE_ZH_TW_STRING)) {
                return context.getString(R.string.chinese_traditional);
            } else {
                return context.getString(R.string.english);
            }
        }
        return context.getString(R.string.english);
    }

    public static String wrapText(String text, int wrapCount) {
        if (null != text && !TextUtils.isEmpty(text)) {
            String[] spaceSeparatedStringArray = text.split(" ");
            StringBuilder stringBuilder = new StringBuilder();
            for (int spaceSeparatedStringArrayPosition = 0; spaceSeparatedStringArrayPosition < spaceSeparatedStringArray.length; spaceSeparatedStringArrayPosition += wrapCount) {
                if (spaceSeparatedStringArrayPosition < (spaceSeparatedStringArray.length - wrapCount)) {
                    for (int i = spaceSeparatedStringArrayPosition; i < (spaceSeparatedStringArrayPosition + wrapCount) - 1; i++) {
                        stringBuilder.append(spaceSeparatedStringArray[i] + " ");
                    }
                    stringBuilder.append(spaceSeparatedStringArray[(spaceSeparatedStringArrayPosition + wrapCount) - 1] + "\n");
                } else {
                    for (int i = spaceSeparatedStringArrayPosition; i < spaceSeparatedStringArray.length; i++) {
                        stringBuilder.append(spaceSeparatedStringArray[i] + " ");
                    }
                }
            }
            return stringBuilder.toString().trim();
        }
        return "";
    }

    public static void logEventToListeners(Context applicationContext, String event, String parameters) {

        if (listeners != null && !listeners.isEmpty()) {
            String cleanedUpEvent = event.replace(": ", "_").replace("-", "_").replace(" ", "_");
            String cleanedUpParameters = parameters.replace(": ", "_").replace("-", "_").replace(" ", "_");
            for (AnalyticsListener listener : listeners) {
                listener.logEvent(applicationContext, cleanedUpEvent, cleanedUpParameters);
            }
        }

    }

    public static void logScreenToListeners(Context applicationContext, String screenName) {

        if (listeners != null && !listeners.isEmpty()) {
            String cleanedUpScreenName = screenName.replace(": ", "_").replace("-", "_").replace(" ", "_");
            for (AnalyticsListener listener : listeners) {
                listener.logScreen(applicationContext, cleanedUpScreenName);
            }
        }

    }

    public static void setUserPropertyToListeners(Context applicationContext, String key, String value) {

        if (listeners != null && !listeners.isEmpty()) {
            String cleanedUpKey = key.replace(": ", "_").replace(" ", "_").replace("-", "_");
            String cleanedUpValue = value.replace(": ", "_").replace(" ", "_").replace("-", "_");
            for (AnalyticsListener listener : listeners) {
                listener.setUserProperty(applicationContext, cleanedUpKey, cleanedUpValue);
            }
        }

    }

    public static final long getDayOfMonthColor(GroupComposer composer) {
        composer.startGroup(-1753081995);
        long d = ColorResources.resolveColor(R.color.colorDayOfMonth, composer);
        composer.endGroup();
        return d;
    }

    public static final long getHolidayColor(GroupComposer composer) {
        composer.startGroup(-92552222);
        long d = ColorResources.resolveColor(R.color.colorHoliday, composer);
        composer.endGroup();
        return d;
    }

    public static final long getIconColor(GroupComposer composer) {
        composer.startGroup(-778816722);
        long d = ColorResources.resolveColor(R.color.colorIcon, composer);
        composer.endGroup();
        return d;
    }

    public static final long getTodayStrokeColor(GroupComposer composer) {
        composer.startGroup(1459595723);
        long d = ColorResources.resolveColor(R.color.colorTodayStroke, composer);
        composer.endGroup();
        return d;
    }

    public static final long getTranslucentBlackColor(GroupComposer composer) {
        composer.startGroup(-618710568);
        long d = ColorResources.resolveColor(R.color.colorTranslucentBlack, composer);
        composer.endGroup();
        return d;
    }

    public static final long getCalendarWhiteTextColor(GroupComposer composer) {
        composer.startGroup(-428205197);
        long d = ColorResources.resolveColor(R.color.colorCalendarWhiteText, composer);
        composer.endGroup();
        return d;
    }

    public static final long getWeekdayColor(int weekdayNumber, GroupComposer composer) {
        composer.startGroup(-322107738);
        long d = 0;
        switch (weekdayNumber) {
            case Calendar.SUNDAY:
                d = ComposeColors.groupedColor(composer, -322107635, R.color.colorSunday, composer);
                break;
            case Calendar.MONDAY:
                d = ComposeColors.groupedColor(composer, -322107587, R.color.colorMonday, composer);
                break;
            case Calendar.TUESDAY:
                d = ComposeColors.groupedColor(composer, -322107539, R.color.colorTuesday, composer);
                break;
            case Calendar.WEDNESDAY:
                d = ComposeColors.groupedColor(composer, -322107490, R.color.colorWednesday, composer);
                break;
            case Calendar.THURSDAY:
                d = ComposeColors.groupedColor(composer, -322107439, R.color.colorThursday, composer);
                break;
            case Calendar.FRIDAY:
                d = ComposeColors.groupedColor(composer, -322107389, R.color.colorFriday, composer);
                break;
            case Calendar.SATURDAY:
                d = ComposeColors.groupedColor(composer, -322107341, R.color.colorSaturday, composer);
                break;
            default:
                d = ComposeColors.groupedColor(composer, -322107288, R.color.colorSaturday, composer);
                break;
        }
        composer.endGroup();
        return d;
    }

    public static com.google.android.gms.internal.firebase_auth_api.b6_2 toProtoCredential(
            PhoneAuthCredential credential) {
        if (!TextUtils.isEmpty(credential.f)) {
            com.google.android.gms.internal.firebase_auth_api.b6_2 proto =
                    new com.google.android.gms.internal.firebase_auth_api.b6_2();
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(credential.d);
            proto.a = credential.d;
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(credential.f);
            proto.d = credential.f;
            proto.f = credential.e;
            return proto;
        } else {
            com.google.android.gms.internal.firebase_auth_api.b6_2 proto =
                    new com.google.android.gms.internal.firebase_auth_api.b6_2();
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(credential.a);
            proto.b = credential.a;
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(credential.b);
            proto.c = credential.b;
            proto.f = credential.e;
            return proto;
        }
    }

    public static byte[] computePoly1305(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }

        // The first half of the key, r, is clamped and split into 26-bit limbs.
        long r0 = readUnsignedIntLe(key, 0) & 0x3ffffff;
        long r1 = (readUnsignedIntLe(key, 3) >> 2) & 0x3ffff03;
        long r2 = (readUnsignedIntLe(key, 6) >> 4) & 0x3ffc0ff;
        long r3 = (readUnsignedIntLe(key, 9) >> 6) & 0x3f03fff;
        long r4 = (readUnsignedIntLe(key, 12) >> 8) & 0x00fffff;

        // Multiply values by 5 and cache results, used for the reduction modulo 2^130 - 5.
        long rTimes5_1 = r1 * 5;
        long rTimes5_2 = r2 * 5;
        long rTimes5_3 = r3 * 5;
        long rTimes5_4 = r4 * 5;

        // Temporary buffer for each chunk of data we operate on
        byte[] tmp = new byte[16 + 1];

        // Initialize the accumulators
        long h0 = 0;
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;

        // Repeat for each 16 bytes chunk of data.
        for (int i = 0; i < data.length; i += 16) {
            // Copy the next chunk and append the 0x01 byte after it
            int n = Math.min(16, data.length - i);
            System.arraycopy(data, i, tmp, 0, n);
            tmp[n] = 1;

            // If we are at the last partial block, append zero-padding to resize it to 16 bytes.
            if (n != 16) {
                Arrays.fill(tmp, n + 1, 17, (byte) 0);
            }

            // Compute the operands for the modular addition:
            // t <- h + m
            long t0 = h0 + (readUnsignedIntLe(tmp, 0) & 0x3ffffff);
            long t1 = h1 + ((readUnsignedIntLe(tmp, 3) >> 2) & 0x3ffffff);
            long t2 = h2 + ((readUnsignedIntLe(tmp, 6) >> 4) & 0x3ffffff);
            long t3 = h3 + ((readUnsignedIntLe(tmp, 9) >> 6) & 0x3ffffff);
            long t4 = h4 + ((readUnsignedIntLe(tmp, 12) >> 8) | (tmp[16] << 24));

            // Compute the fused multiply-add operations:
            // h <- t * r, limb by limb, with carries
            long v0 =
                    (t0 * r0) + (t1 * rTimes5_4) + (t2 * rTimes5_3) + (t3 * rTimes5_2) + (t4 * rTimes5_1);
            long v1 =
                    (t0 * r1) + (t1 * r0) + (t2 * rTimes5_4) + (t3 * rTimes5_3) + (t4 * rTimes5_2) + (v0 >> 26);
            long v2 =
                    (t0 * r2) + (t1 * r1) + (t2 * r0) + (t3 * rTimes5_4) + (t4 * rTimes5_3) + (v1 >> 26);
            long v3 =
                    (t0 * r3) + (t1 * r2) + (t2 * r1) + (t3 * r0) + (t4 * rTimes5_4) + (v2 >> 26);
            long v4 = (t0 * r4) + (t1 * r3) + (t2 * r2) + (t3 * r1) + (t4 * r0) + (v3 >> 26);

            // Perform partial reduction to carry.
            long h0Carry = (v0 & 0x3ffffff) + 5 * (v4 >> 26);
            h0 = h0Carry & 0x3ffffff;
            h1 = (v1 & 0x3ffffff) + (h0Carry >> 26);
            h2 = v2 & 0x3ffffff;
            h3 = v3 & 0x3ffffff;
            h4 = v4 & 0x3ffffff;
        }

        // Fully carry h.
        long h2Part = h2 + (h1 >> 26);
        h2 = h2Part & 0x3ffffff;
        long h3Part = h3 + (h2Part >> 26);
        h3 = h3Part & 0x3ffffff;
        long h4Part = h4 + (h3Part >> 26);
        h4 = h4Part & 0x3ffffff;
        long h0Part = h0 + 5 * (h4Part >> 26);
        h0 = h0Part & 0x3ffffff;
        h1 = (h1 & 0x3ffffff) + (h0Part >> 26);

        // h + -p
        long g0 = h0 + 5;
        long g1 = h1 + (g0 >> 26);
        long g2 = h2 + (g1 >> 26);
        long g3 = h3 + (g2 >> 26);
        long g4 = h4 + (g3 >> 26) + (-1 << 26);

        // Select h if h < p, or h + -p if h >= p
        long mask = g4 >> 63;
        long mask1 = mask;
        long mask2 = ~mask;
        h0 = (h0 & mask1) | (g0 & 0x3ffffff & mask2);
        h1 = (h1 & mask1) | (g1 & 0x3ffffff & mask2);
        h2 = (h2 & mask1) | (g2 & 0x3ffffff & mask2);
        h3 = (h3 & mask1) | (g3 & 0x3ffffff & mask2);
        h4 = (h4 & mask1) | (g4 & 0x3ffffff & mask2);

        // h = h % (2^128)
        h0 = ((h0) | (h1 << 26) & 0xffffffffL) & 0xffffffffL;
        h1 = ((h1 >> 6) | (h2 << 20) & 0xffffffffL) & 0xffffffffL;
        h2 = ((h2 >> 12) | (h3 << 14) & 0xffffffffL) & 0xffffffffL;
        h3 = ((h3 >> 18) | (h4 << 8) & 0xffffffffL) & 0xffffffffL;

        // mac = (h + s) % (2^128); s is the second half of the Poly1305 secret key.
        long f = h0 + readUnsignedIntLe(key, 16);
        h0 = f & 0xffffffffL;
        f = h1 + readUnsignedIntLe(key, 20) + (f >> 32);
        h1 = f & 0xffffffffL;
        f = h2 + readUnsignedIntLe(key, 24) + (f >> 32);
        h2 = f & 0xffffffffL;
        f = h3 + readUnsignedIntLe(key, 28) + (f >> 32);
        h3 = f & 0xffffffffL;

        byte[] tag = new byte[16];
        writeUnsignedIntLe(tag, h0, 0);
        writeUnsignedIntLe(tag, h1, 4);
        writeUnsignedIntLe(tag, h2, 8);
        writeUnsignedIntLe(tag, h3, 12);
        return tag;
    }

    /**
     * Returns a long value with little-endian byte order corresponding to the next 4 bytes of the
     * input byte array, {@code src}, starting from position {@code offset}.
     */
    public static long readUnsignedIntLe(byte[] src, int offset) {
        return ((src[offset] & 0xffL))
                | ((src[offset + 1] & 0xffL) << 8)
                | ((src[offset + 2] & 0xffL) << 16)
                | ((src[offset + 3] & 0xffL) << 24);
    }

    /**
     * Writes the 4 least significant bytes of {@code value}, with little-endian byte order,
     * into the {@code dst} byte array at position {@code offset}.
     */
    public static void writeUnsignedIntLe(byte[] dst, long value, int offset) {
        for (int i = 0; i < 4; ++i) {
            dst[offset + i] = (byte) (value & 0xff);
            value >>= 8;
        }
    }
}
