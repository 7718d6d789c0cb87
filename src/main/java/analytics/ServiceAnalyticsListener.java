/*
 * Forwards every analytics call to the static AnalyticsService.record, putting a kind label in
 * front of the call's own strings.
 */
package analytics;

import android.content.Context;

import analyticsservice.AnalyticsService;

/** The app's own listener: hands every event to the analytics service. */
public class ServiceAnalyticsListener implements AnalyticsListener {

    @Override
    public void logEvent(Context context, String event, String parameters) {
        // The first argument is always a fixed kind label, one of event, screen or user property,
        // ahead of the call's own values.
        AnalyticsService.record("event", event, parameters);
    }

    @Override
    public void logScreen(Context context, String screenName) {
        AnalyticsService.record("screen", screenName);
    }

    @Override
    public void setUserProperty(Context context, String key, String value) {
        AnalyticsService.record("user property", key, value);
    }
}
