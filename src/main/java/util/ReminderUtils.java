/*
 * Reports whether reminders can be shown by asking NotificationManagerCompat if notifications are
 * enabled for the given context.
 */
package util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class ReminderUtils {

    /** Whether the user lets the app post notifications. */
    public static boolean canShowReminders(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
