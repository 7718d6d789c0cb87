/*
 * Fetches text from the calendar data server with plain HTTP GET, its base address read from a
 * setting; fetchLatestVersion wraps a version request in a Single, and DataManager uses get for
 * the data itself.
 */
package update;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import appcontext.AppResources;
import io.reactivex.rxjava3.core.Single;
import prefs.PreferenceUtils;

/** Talks to the app's calendar data server: GET /version gives the latest version, GET /data/{version} its data. */
public class CalendarDataUpdater {

    /** The setting that holds the server's address. */
    public static final String KEY_SERVER_URL = "calendarDataServerUrl";

    public static Single<String> fetchLatestVersion() {
        // Runs on the subscribing thread, so it needs subscribeOn off the main thread; trim
        // removes a trailing newline or spaces around the version.
        return Single.fromCallable(() -> get(AppResources.context(), "/version").trim());
    }

    public static String get(Context context, String path) throws IOException {
        // A fallback base address is used when the setting is unset.
        URL url = new URL(PreferenceUtils.getString(context, KEY_SERVER_URL, "http://127.0.0.1:8080") + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Any final status other than 200 throws before the body is read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + ": HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return readText(in);
            }
        } finally {
            // Runs on success and on failure alike, releasing the connection.
            connection.disconnect();
        }
    }

    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        // Bytes are collected first and decoded once, so multi-byte UTF-8 characters split across
        // reads stay intact; the stream is left for the caller to close.
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
