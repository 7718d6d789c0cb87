/*
 * Contract for analytics receivers: an event with its parameters as one string, a screen name, or
 * a user property key and value.
 */
package analytics;

import android.content.Context;

/** Receives the app's analytics events, screens and user properties (CalendarUtils.listeners). */
public interface AnalyticsListener {

    void logEvent(Context context, String event, String parameters);

    void logScreen(Context context, String screenName);

    void setUserProperty(Context context, String key, String value);
}
