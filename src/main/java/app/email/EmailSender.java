/*
 * Opens a dialog whose editable text starts as the caller's text and, on OK, posts the trimmed
 * message followed by the details as a JSON transmission. The URL comes from shared preferences
 * with a string resource fallback; the key comes from the caller. The HTTP call runs on RxJava's
 * io scheduler, its outcome returns to the Callback on the main thread, and a status outside 2xx
 * counts as failure. Cancel sends nothing and calls no callback.
 */
package app.email;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velrobex.newyorkcalendar.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Asks the user for a text and sends it with the details as a mail API (SparkPost) transmission. */
public class EmailSender {

    /** Where the transmissions go; when unset, the sparkpost_api_url string. */
    public static final String KEY_PREF_API_URL = "key_pref_sparkpost_api_url";

    /** The mail API key, set where the app runs; the app ships none. */
    public static final String KEY_PREF_API_KEY = "key_pref_sparkpost_api_key";

    /** Told the outcome of a send, on the main thread. */
    public interface Callback {
        void onEmailSent();

        void onEmailFailed(String reason);
    }

    public static void send(Context context, String apiKey, String senderEmail, String senderName,
                            String recipientEmail, String text, int titleRes, String details,
                            Callback callback, boolean allowEmpty) {
        EditText input = new EditText(context);
        input.setText(text);
        new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String message = input.getText().toString().trim();
                    // An empty message fails at once without a request unless allowEmpty lets a
                    // details-only mail through; the dialog has already closed by then.
                    if (message.isEmpty() && !allowEmpty) {
                        callback.onEmailFailed(context.getString(R.string.feedback_empty));
                        return;
                    }
                    String url = PreferenceManager.getDefaultSharedPreferences(context)
                            .getString(KEY_PREF_API_URL, context.getString(R.string.sparkpost_api_url));
                    // Example: message Hi and details D give the text Hi, a blank line, then D;
                    // the subject is the dialog title's string.
                    String body = transmission(senderEmail, senderName, recipientEmail,
                            context.getString(titleRes), message + "\n\n" + details);
                    // fromCallable runs post on an io thread; any IOException there, a non-2xx
                    // status included, becomes the error whose message goes to onEmailFailed.
                    Single.fromCallable(() -> post(url, apiKey, body))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(code -> callback.onEmailSent(), error -> callback.onEmailFailed(error.getMessage()));
                })
                .show();
    }

    /**
     * Nests from (email, name), subject and text under content, next to a one-element recipients
     * array holding the address; JsonObject escapes quotes and newlines, so any text yields valid
     * JSON.
     */
    private static String transmission(String senderEmail, String senderName, String recipientEmail,
                                       String subject, String text) {
        JsonObject from = new JsonObject();
        from.addProperty("email", senderEmail);
        from.addProperty("name", senderName);
        JsonObject content = new JsonObject();
        content.add("from", from);
        content.addProperty("subject", subject);
        content.addProperty("text", text);
        JsonObject recipient = new JsonObject();
        recipient.addProperty("address", recipientEmail);
        JsonArray recipients = new JsonArray();
        recipients.add(recipient);
        JsonObject transmission = new JsonObject();
        transmission.add("content", content);
        transmission.add("recipients", recipients);
        return transmission.toString();
    }

    private static int post(String url, String apiKey, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // The key is sent as the bare Authorization header value, with no scheme prefix.
            connection.setRequestProperty("Authorization", apiKey);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Integer division keeps only the hundreds digit: 204 / 100 is 2 and passes, 404 / 100
            // is 4 and throws.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            return code;
        } finally {
            // disconnect runs on success and on failure alike, releasing the connection either
            // way.
            connection.disconnect();
        }
    }
}
