/*
 * Exercises the static helpers of CalendarUtils directly with the Robolectric application context,
 * feeding fixed inputs and comparing exact outputs. Fallback cases are checked alongside normal
 * ones: unknown, empty or null language codes, empty or null text, blank or missing credential
 * values, and a short key. The colour test passes a composer that only counts group depth, so any
 * lookup that opens a group without closing it fails the final check.
 */
package app.util;

import static app.util.CalendarUtils.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;


import com.google.android.gms.internal.firebase_auth_api.b6_2;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.protobuf.ByteString;
import com.velrobex.newyorkcalendar.R.color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;

import analyticsservice.AnalyticsService;
import composition.GroupComposer;

@RunWith(RobolectricTestRunner.class)
public class CalendarUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void languageNames() {
        String[] codes = {LANGUAGE_EN_STRING, LANGUAGE_DA_STRING, LANGUAGE_DE_STRING, LANGUAGE_ES_STRING,
                LANGUAGE_FR_STRING, LANGUAGE_HI_STRING, LANGUAGE_IN_STRING, LANGUAGE_IT_STRING, LANGUAGE_JA_STRING,
                LANGUAGE_KO_STRING, LANGUAGE_MS_STRING, LANGUAGE_NL_STRING, LANGUAGE_PT_STRING, LANGUAGE_RO_STRING,
                LANGUAGE_RU_STRING, LANGUAGE_TH_STRING, LANGUAGE_ZH_CN_STRING, LANGUAGE_ZH_TW_STRING, "xx", "", null};
        String[] names = {"English", "Danish", "German", "Spanish", "French", "Hindi", "Indonesian", "Italian",
                "Japanese", "Korean", "Malay", "Dutch", "Portuguese", "Romanian", "Russian", "Thai",
                "Chinese (Simplified)", "Chinese (Traditional)", "English", "English", "English"};
        for (int i = 0; i < codes.length; i++) {
            // Unknown, empty and null codes all fall back to English.
            assertEquals(codes[i], names[i], getLanguageName(context, codes[i]));
        }
    }

    @Test
    public void wrapsWords() {
        // The number is words per line, so five words at 2 per line give two full lines and a
        // final single word.
        assertEquals("a b\nc d\ne", wrapText("a b c d e", 2));
        assertEquals("a b\nc d", wrapText("a b c d", 2));
        assertEquals("a\nb\nc", wrapText("a b c", 1));
        assertEquals("", wrapText("", 2));
        // Null is treated like empty text and gives an empty string.
        assertEquals("", wrapText(null, 2));
    }

    @Test
    public void analyticsReachTheAppsListenerCleanedUp() {
        logEventToListeners(context, "Settings: Main", "Pressed Contact-Us");
        logScreenToListeners(context, "Week - View");
        setUserPropertyToListeners(context, "app language", "zh-tw");
        List<String> recorded = AnalyticsService.recorded();
        // Names are cleaned before they reach the listener: the colon is dropped, and spaces and
        // hyphens become underscores, so "Week - View" gives Week___View. Only the last three
        // entries are compared because recorded may hold earlier ones.
        assertEquals(List.of("event: Settings_Main, Pressed_Contact_Us", "screen: Week___View",
                "user property: app_language, zh_tw"), recorded.subList(recorded.size() - 3, recorded.size()));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxByDensity() {
        // hdpi is density 1.5, so 3 dp is 4.5 px, expected as 5, and 1.2 dp is 1.8 px, expected as
        // 2.
        assertEquals(5, dpToPx(3));
        assertEquals(2, dpToPxWithContext(context, 1.2f));
    }

    @Test
    public void escapesBytes() {
        byte[] bytes = {'\n', '\r', '\t', 0x0b, '\f', 7, '\b', '"', '\'', '\\', 'A', ' ', 1, 0x7f, (byte) 0xff};
        // Control characters, quotes and the backslash get named escapes such as \n, \v and \a.
        // Other non-printable bytes become three-digit octal, so 1 gives \001, 0x7f gives \177 and
        // 0xff gives \377, while A and space pass through unchanged.
        assertEquals("\\n\\r\\t\\v\\f\\a\\b\\\"\\'\\\\A \\001\\177\\377", escapeCStyle(ByteString.copyFrom(bytes)));
    }

    @Test
    public void composeColoursAreTheColourResources() {
        int[] depth = {0};
        GroupComposer composer = new GroupComposer() {
            @Override public void startGroup(int key) { depth[0]++; }
            // Counts nesting depth so the test can check that every colour lookup closes each
            // group it opens.
            @Override public void endGroup() { depth[0]--; }
        };
        assertEquals(packed(color.colorDayOfMonth), getDayOfMonthColor(composer));
        assertEquals(packed(color.colorHoliday), getHolidayColor(composer));
        assertEquals(packed(color.colorIcon), getIconColor(composer));
        assertEquals(packed(color.colorTodayStroke), getTodayStrokeColor(composer));
        assertEquals(packed(color.colorTranslucentBlack), getTranslucentBlackColor(composer));
        assertEquals(packed(color.colorCalendarWhiteText), getCalendarWhiteTextColor(composer));
        // Day indexes 0 and 7 both map to Saturday and 1 to Sunday, following the loop from 0 to
        // 7.
        int[] weekdays = {color.colorSaturday, color.colorSunday, color.colorMonday, color.colorTuesday,
                color.colorWednesday, color.colorThursday, color.colorFriday, color.colorSaturday};
        for (int day = 0; day <= 7; day++) {
            assertEquals(packed(weekdays[day]), getWeekdayColor(day, composer));
        }
        // A final depth of zero proves that the lookups' startGroup and endGroup calls balance.
        assertEquals(0, depth[0]);
    }

    private long packed(int colorRes) {
        // Masking with 0xffffffffL stops sign extension for ARGB values whose top bit is set; the
        // shift then places the colour in the upper 32 bits, where the helpers return it.
        return (context.getColor(colorRes) & 0xffffffffL) << 32;
    }

    @Test
    public void protoCredentialBranches() {
        // The first credential fills d, f and e and the second fills a and b; each assertion shows
        // which result fields receive those values and that the rest stay null or false.
        PhoneAuthCredential proof = new PhoneAuthCredential();
        proof.d = "+15555550100";
        proof.f = "proof";
        proof.e = true;
        b6_2 p = toProtoCredential(proof);
        assertEquals("+15555550100 proof null null true", p.a + " " + p.d + " " + p.b + " " + p.c + " " + p.f);

        PhoneAuthCredential code = new PhoneAuthCredential();
        code.a = "session";
        code.b = "123456";
        p = toProtoCredential(code);
        assertEquals("session 123456 null null false", p.b + " " + p.c + " " + p.a + " " + p.d + " " + p.f);

        proof.d = "";
        // An empty value in the first shape and a null one in the second are both rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> toProtoCredential(proof));
        code.b = null;
        assertThrows(IllegalArgumentException.class, () -> toProtoCredential(code));
    }

    @Test
    public void poly1305Rfc8439Vector() {
        byte[] key = hex("85d6be7857556d337f4452fe42d506a80103808afb0db2fd4abff6af4149f51b");
        byte[] message = "Cryptographic Forum Research Group".getBytes(StandardCharsets.US_ASCII);
        // Compares the 16-byte tag for this 32-byte key and ASCII message with a fixed expected
        // value.
        assertArrayEquals(hex("a8061dc1305136c6c22b8baf0c0127a9"), computePoly1305(key, message));
        // A 31-byte key is one byte short of the 32 that Poly1305 takes, so it is rejected.
        assertThrows(IllegalArgumentException.class, () -> computePoly1305(new byte[31], message));
    }

    private static byte[] hex(String s) {
        return ByteString.fromHex(s).toByteArray();
    }
}
