/*
 * Static helpers for the app: argument checks that throw with a formatted message, a Buddhist-year
 * label and short toast, conversion of "CODE: message" error strings into Play services Status
 * objects, lookup of the google_app_id string resource, a reflective system property read,
 * supplier wrapping, a runtime check for the Android framework and a lookup over paired arrays.
 * parseStatus splits the raw text and hands both parts to statusFromErrorCode, which holds the
 * code-to-number table. Every other method stands alone and keeps no state between calls.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.velrobex.newyorkcalendar.R;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import resourcereader.StringResourceReader;
import suppliers.SerializableWrappedSupplier;
import suppliers.WrappedSupplier;

public class CommonUtils {

    public static String[] strings;

    /**
     * The message is built only when the check fails. Strings.lenientFormat fills each %s in
     * order, so ("size %s too big", 9) gives "size 9 too big". Spare arguments are appended rather
     * than causing an error.
     */
    public static void checkArgument(final boolean expression, final String errorMessageTemplate, final Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static void checkEntryNotNull(final Object key, final Object value) {
        // The key is tested first, so when both are null the message names the missing key, giving
        // "null key in entry: null=null".
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Zero passes, and the value comes back unchanged so the check can wrap an assignment inline.
     */
    public static int checkNonnegative(final int value, final String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static String getBuddhistYear(final int current, final Context context) {
        // Adding 543 moves a Gregorian year number onto Buddhist Era numbering before it fills the
        // buddhist_year format string, so an input of 100 is shown as 643.
        return context.getString(R.string.buddhist_year, current + 543);
    }

    public static void showToast(final Context context, final int string) {
        // The int is a string resource id, not a number to display; the makeText overload taking
        // an id resolves the text itself.
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns {@link Status} from error code string.
     */
    public static Status parseStatus(String errorMessage) {
        // Null or empty input skips parsing and yields the catch-all 17499 with no message.
        if (!TextUtils.isEmpty(errorMessage)) {
            // The limit of 2 splits only at the first colon, so "INVALID_CODE : bad code: retry"
            // becomes "INVALID_CODE" and "bad code: retry" after trimming.
            String[] parts = errorMessage.split(":", 2);
            parts[0] = parts[0].trim();
            if (1 < parts.length) {
                String str = null;
                String str2 = parts[1];
                if (str2 != null) {
                    str = str2.trim();
                }
                parts[1] = str;
            }
            // With no colon there is one part; the code is then passed on its own with a null
            // message.
            List<String> split = Arrays.asList(parts);
            if (split.size() > 1) {
                return statusFromErrorCode(split.get(0), split.get(1));
            }
            return statusFromErrorCode(split.get(0), null);
        }
        return new Status(17499, null);
    }

    /**
     * A String switch throws NullPointerException on a null errorCode. parseStatus never passes
     * null, because split always yields non-null elements.
     */
    public static Status statusFromErrorCode(final String errorCode, final String errorMessage) {
        Status status;
        switch (errorCode) {
            case "USER_CANCELLED":
                status = new Status(18001);
                break;
            case "CREDENTIAL_MISMATCH":
                status = new Status(17002);
                break;
            case "DYNAMIC_LINK_NOT_ACTIVATED":
                status = new Status(17068);
                break;
            case "INVALID_PHONE_NUMBER":
                status = new Status(17042);
                break;
            case "MISSING_SESSION_INFO":
                status = new Status(17045);
                break;
            case "NO_SUCH_PROVIDER":
                status = new Status(17016);
                break;
            case "INVALID_CODE":
                status = new Status(17044);
                break;
            case "INVALID_ID_TOKEN":
                status = new Status(17017);
                break;
            case "SESSION_EXPIRED":
                status = new Status(17051);
                break;
            case "INVALID_CUSTOM_TOKEN":
                status = new Status(17000);
                break;
            case "INVALID_IDP_RESPONSE":
                status = new Status(17004);
                break;
            case "MFA_ENROLLMENT_NOT_FOUND":
                status = new Status(17084);
                break;
            case "EMAIL_EXISTS":
                status = new Status(17007);
                break;
            case "INVALID_IDENTIFIER":
                status = new Status(17008);
                break;
            case "INVALID_APP_CREDENTIAL":
                status = new Status(17028);
                break;
            case "UNVERIFIED_EMAIL":
                status = new Status(17086);
                break;
            case "INVALID_PROVIDER_ID":
                status = new Status(17071);
                break;
            case "USER_DISABLED":
                status = new Status(17005);
                break;
            case "EMAIL_CHANGE_NEEDS_VERIFICATION":
                status = new Status(17090);
                break;
            case "EXPIRED_OOB_CODE":
                status = new Status(17029);
                break;
            case "TOKEN_EXPIRED":
                status = new Status(17021);
                break;
            case "PASSWORD_LOGIN_DISABLED":
                status = new Status(17006);
                break;
            case "INVALID_CERT_HASH":
                status = new Status(17064);
                break;
            case "SECOND_FACTOR_EXISTS":
                status = new Status(17087);
                break;
            case "INVALID_TENANT_ID":
                status = new Status(17079);
                break;
            // Several codes share a status number: EMAIL_NOT_FOUND and USER_NOT_FOUND both give
            // 17011, so the number cannot be mapped back to one code.
            case "EMAIL_NOT_FOUND":
                status = new Status(17011);
                break;
            case "USER_NOT_FOUND":
                status = new Status(17011);
                break;
            case "INVALID_VERIFICATION_PROOF":
                status = new Status(17049);
                break;
            case "SECOND_FACTOR_LIMIT_EXCEEDED":
                status = new Status(17088);
                break;
            case "MISSING_EMAIL":
                status = new Status(17034);
                break;
            case "ADMIN_ONLY_OPERATION":
                status = new Status(17085);
                break;
            case "WEB_NETWORK_REQUEST_FAILED":
                status = new Status(17061);
                break;
            case "WEAK_PASSWORD":
                status = new Status(17026);
                break;
            case "UNSUPPORTED_TENANT_OPERATION":
                status = new Status(17073);
                break;
            case "WEB_INTERNAL_ERROR":
                status = new Status(17062);
                break;
            case "TIMEOUT":
                status = new Status(17020);
                break;
            case "MISSING_CONTINUE_URI":
                status = new Status(17040);
                break;
            case "INVALID_SENDER":
                status = new Status(17032);
                break;
            case "FEDERATED_USER_ID_ALREADY_LINKED":
                status = new Status(17025);
                break;
            // INVALID_PENDING_TOKEN reuses 17004 from INVALID_IDP_RESPONSE, just as TIMEOUT and
            // "<<Network Error>>" both give 17020.
            case "INVALID_PENDING_TOKEN":
                status = new Status(17004);
                break;
            case "REQUIRES_SECOND_FACTOR_AUTH":
                status = new Status(17078);
                break;
            case "INVALID_EMAIL":
                status = new Status(17008);
                break;
            case "INVALID_OOB_CODE":
                status = new Status(17030);
                break;
            case "REJECTED_CREDENTIAL":
                status = new Status(17075);
                break;
            case "WEB_STORAGE_UNSUPPORTED":
                status = new Status(17065);
                break;
            case "TOO_MANY_ATTEMPTS_TRY_LATER":
                status = new Status(17010);
                break;
            case "MISSING_MFA_PENDING_CREDENTIAL":
                status = new Status(17081);
                break;
            case "RESET_PASSWORD_EXCEED_LIMIT":
                status = new Status(17010);
                break;
            case "CREDENTIAL_TOO_OLD_LOGIN_AGAIN":
                status = new Status(17014);
                break;
            case "INVALID_RECIPIENT_EMAIL":
                status = new Status(17033);
                break;
            case "QUOTA_EXCEEDED":
                status = new Status(17052);
                break;
            case "WEB_CONTEXT_CANCELED":
                status = new Status(17058);
                break;
            case "WEB_CONTEXT_ALREADY_PRESENTED":
                status = new Status(17057);
                break;
            case "OPERATION_NOT_ALLOWED":
                status = new Status(17006);
                break;
            case "MISSING_PASSWORD":
                status = new Status(17035);
                break;
            case "INVALID_DYNAMIC_LINK_DOMAIN":
                status = new Status(17074);
                break;
            case "INVALID_MESSAGE_PAYLOAD":
                status = new Status(17031);
                break;
            case "MISSING_PHONE_NUMBER":
                status = new Status(17041);
                break;
            case "INVALID_SESSION_INFO":
                status = new Status(17046);
                break;
            case "INTERNAL_SUCCESS_SIGN_OUT":
                status = new Status(17091);
                break;
            case "MISSING_CLIENT_IDENTIFIER":
                status = new Status(17093);
                break;
            case "MISSING_OR_INVALID_NONCE":
                status = new Status(17094);
                break;
            case "INVALID_PASSWORD":
                status = new Status(17009);
                break;
            case "<<Network Error>>":
                status = new Status(17020);
                break;
            case "MISSING_CODE":
                status = new Status(17043);
                break;
            case "MISSING_MFA_ENROLLMENT_ID":
                status = new Status(17082);
                break;
            case "INVALID_MFA_PENDING_CREDENTIAL":
                status = new Status(17083);
                break;
            case "UNSUPPORTED_FIRST_FACTOR":
                status = new Status(17089);
                break;
            // Unrecognised codes, including any difference in case or stray spaces, fall through
            // to 17499.
            default:
                status = new Status(17499);
        }
        // No listed code maps to 17499, so only the default branch reaches the first arm. There
        // the raw code is kept in the message: "FOO: bar" gives Status(17499, "FOO:bar") and plain
        // "FOO" gives Status(17499, "FOO"). A known code drops the code text, so "INVALID_CODE:
        // bar" gives Status(17044, "bar"), and the message may be null.
        return status.getStatusCode() == 17499 ? (errorMessage == null) ? new Status(17499, errorCode)
                : new Status(17499, errorCode + ":" + errorMessage) : new Status(status.getStatusCode(), errorMessage);
    }

    public static String getGoogleAppId(
            Context context,
            String googleAppId,
            String projectId
    ) {
        // A null context fails here with the message "null reference", before any resources are
        // read.
        Objects.requireNonNull(context, "null reference");
        // The resource name is fixed. When projectId is empty or null, the package name from
        // resourcePackageName for the context is passed in its place.
        return StringResourceReader.readString(
                "google_app_id",
                context.getResources(),
                TextUtils.isEmpty(projectId) ? StringResourceReader.resourcePackageName(context) : projectId
        );
    }

    /** Used to query the system for a value by key. */
    public static String getSystemProperty(String key) {
        try {
            // SystemProperties is not part of the public SDK, so it is reached by reflection. Any
            // failure, such as the class being absent off-device, is swallowed by the catch below
            // and gives null.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getProperty = systemPropertiesClass.getDeclaredMethod("get", String.class);
            Object object = getProperty.invoke(null, key);
            // A non-String result is treated like a missing value and also returns null.
            if (object != null && String.class.isAssignableFrom(object.getClass())) {
                return (String) object;
            }
        } catch (Exception exception) {
            // squelch any errors
        }

        // Default to null.
        return null;
    }

    public static <T> Supplier<T> makeSerializable(Supplier<T> predicate) {
        // Both wrapper types are checked first, so passing an already-wrapped supplier returns it
        // as is instead of nesting another wrapper.
        if (predicate instanceof SerializableWrappedSupplier) {
            return predicate;
        }
        if (predicate instanceof WrappedSupplier) {
            return predicate;
        }
        // Only a supplier that is itself Serializable gets the serializable wrapper; anything else
        // gets the plain one.
        if (predicate instanceof Serializable) {
            return new SerializableWrappedSupplier<T>(predicate);
        }

        return new WrappedSupplier<T>(predicate);
    }

    public static boolean isAndroidAvailable() {
        try {
            String androidClassString = "android.app.Application";
            // Passing false means the class is only located, never initialised. A null loader asks
            // the bootstrap class loader, and any exception, such as ClassNotFoundException, turns
            // into false.
            Class.forName(androidClassString, false, null);
            return true;
        } catch (Exception e) {
            // Android support not available
            return false;
        }
    }

    /**
     * Returns the value paired with the first key equal to {@code targetKey}.
     *
     * @param targetKey the key to look for, may be null.
     * @param keys      the keys to search.
     * @param values    the values, paired with the keys by index.
     * @return the matching value, otherwise null.
     */
    public static String findMatchingValue(
            String targetKey,
            String[] keys,
            String[] values) {
        // The loop stops at the shorter array, so keys with no paired value are never matched. The
        // first matching index wins when keys repeat.
        for (int i = 0, length = Math.min(keys.length, values.length); i < length; i++) {
            // A null targetKey matches a null entry in keys instead of throwing.
            if ((targetKey == null) ? keys[i] == null : targetKey.equals(keys[i])) {
                return values[i];
            }
        }

        return null;
    }
}
