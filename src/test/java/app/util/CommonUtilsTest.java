/*
 * Exercises CommonUtils one area per test: precondition checks and their messages, Buddhist-year
 * text and toasts, mapping error-code names to Status objects, string lookup by resource name,
 * system properties, supplier memoizing and lookup in parallel arrays. Robolectric supplies an
 * application Context, so real app resources resolve and toasts land in ShadowToast. The tests
 * share only that context, so they can run in any order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.google.android.gms.common.api.Status;
import com.google.common.base.Supplier;
import com.velrobex.newyorkcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

import suppliers.SerializableWrappedSupplier;
import suppliers.WrappedSupplier;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preconditions() {
        // The object's toString throws, so the passing checkArgument call below proves the
        // template is formatted only when the check fails.
        Object unformattable = new Object() {
            @Override public String toString() { throw new AssertionError("formatted on success"); }
        };
        CommonUtils.checkArgument(true, "bad %s", unformattable);
        // Arguments beyond the %s placeholders are appended in square brackets rather than
        // dropped: "bad %s: %s" with x, 5, extra gives "bad x: 5 [extra]".
        assertEquals("bad x: 5 [extra]", assertThrows(IllegalArgumentException.class,
                () -> CommonUtils.checkArgument(false, "bad %s: %s", "x", 5, "extra")).getMessage());

        CommonUtils.checkEntryNotNull("k", "v");
        // For a null key or value the message still prints the whole entry as key=value, with
        // "null" in the missing slot.
        assertEquals("null key in entry: null=v", assertThrows(NullPointerException.class,
                () -> CommonUtils.checkEntryNotNull(null, "v")).getMessage());
        assertEquals("null value in entry: k=null", assertThrows(NullPointerException.class,
                () -> CommonUtils.checkEntryNotNull("k", null)).getMessage());

        // On success checkNonnegative returns its argument, so it can be used inline, and zero
        // passes.
        assertEquals(0, CommonUtils.checkNonnegative(0, "n"));
        assertEquals("n cannot be negative but was: -1", assertThrows(IllegalArgumentException.class,
                () -> CommonUtils.checkNonnegative(-1, "n")).getMessage());
    }

    @Test
    public void buddhistYearAndToast() {
        // The year is shifted by 543 (2024 to 2567) and followed by the era suffix from resources.
        assertEquals("2567 BE", CommonUtils.getBuddhistYear(2024, context));
        CommonUtils.showToast(context, R.string.english);
        assertEquals("English", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statuses() {
        // The name before the first colon picks the status code, and the rest, trimmed, becomes
        // the message; a later colon inside the message is kept, as "a:b" shows.
        assertStatus(17008, "a:b", CommonUtils.parseStatus("INVALID_EMAIL : a:b"));
        assertStatus(18001, null, CommonUtils.parseStatus("USER_CANCELLED"));
        // Unknown names fall back to 17499, and the name is then kept in the message, joined to
        // the trimmed detail by a colon; empty or null input gives that code with no message.
        assertStatus(17499, "FOO:bar", CommonUtils.parseStatus("FOO: bar"));
        assertStatus(17499, "FOO", CommonUtils.parseStatus("FOO"));
        assertStatus(17499, null, CommonUtils.parseStatus(""));
        assertStatus(17499, null, CommonUtils.parseStatus(null));
        assertStatus(17011, "gone", CommonUtils.statusFromErrorCode("USER_NOT_FOUND", "gone"));
    }

    private static void assertStatus(int code, String message, Status status) {
        assertEquals(code, status.getStatusCode());
        assertEquals(message, status.getStatusMessage());
    }

    @Test
    public void googleAppIdIsReadByName() {
        // With null second and third arguments the result equals the app's own google_app_id
        // string; passing "android" as the third makes the lookup find nothing and return null.
        assertEquals(context.getString(R.string.google_app_id), CommonUtils.getGoogleAppId(context, null, null));
        assertNull(CommonUtils.getGoogleAppId(context, null, "android"));
        assertEquals("null reference", assertThrows(NullPointerException.class,
                () -> CommonUtils.getGoogleAppId(null, null, null)).getMessage());
    }

    @Test
    public void systemPropertyAndAndroidAvailability() {
        // The property comes back as text; a null key yields null rather than an exception.
        assertEquals("35", CommonUtils.getSystemProperty("ro.build.version.sdk"));
        assertNull(CommonUtils.getSystemProperty(null));
        // Robolectric's framework classes come from its own class loader, not the platform's.
        assertFalse(CommonUtils.isAndroidAvailable());
    }

    @Test
    public void makeSerializableMemoizesOnceWrapped() {
        // A one-element array lets the lambda count its own calls.
        int[] calls = {0};
        Supplier<Integer> plain = () -> ++calls[0];
        Supplier<Integer> memo = CommonUtils.makeSerializable(plain);
        assertTrue(memo instanceof WrappedSupplier);
        assertEquals(1, (int) memo.get());
        assertEquals(1, (int) memo.get());
        // Wrapping an already wrapped supplier returns the same instance instead of stacking
        // another cache.
        assertSame(memo, CommonUtils.makeSerializable(memo));

        // The intersection cast makes the lambda Serializable, which selects the serializable
        // wrapper; the shared counter reads 2 because the first supplier already ran once.
        Supplier<Integer> serialMemo = CommonUtils.makeSerializable((Supplier<Integer> & Serializable) () -> ++calls[0]);
        assertTrue(serialMemo instanceof SerializableWrappedSupplier);
        assertEquals(2, (int) serialMemo.get());
        assertEquals(2, (int) serialMemo.get());
        assertSame(serialMemo, CommonUtils.makeSerializable(serialMemo));
    }

    @Test
    public void findMatchingValue() {
        // keys is longer than values, so the last key "c" has no partner value.
        String[] keys = {"a", null, "b", "a", "c"};
        String[] values = {"1", "2", "3", "4"};
        // The first match wins: "a" at index 0 gives "1", not the "4" of its later duplicate.
        assertEquals("1", CommonUtils.findMatchingValue("a", keys, values));
        assertEquals("2", CommonUtils.findMatchingValue(null, keys, values));
        // A key whose index lies past the end of values yields null, just like a key that is
        // absent.
        assertNull(CommonUtils.findMatchingValue("c", keys, values));
        assertNull(CommonUtils.findMatchingValue("z", keys, values));
    }
}
