/*
 * Posts reminder notifications on a single channel. The constructor makes sure the channel exists
 * on Android 8 and later, and both show methods go through one shared builder that sets title,
 * text, channel and auto-cancel, then post the result under a tag and an id.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velrobex.newyorkcalendar.R;

/** Posts the app's reminders on its one notification channel. */
public class NotificationHelper {

    public static final String CHANNEL_ID = "reminders";

    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
        // Channels exist only from API 26; creating one that already exists keeps its user
        // settings, so each construction may safely repeat this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.notification_channel_reminders), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void showNotification(String title, String message, int icon, String tag, int id) {
        // A notification with the same tag and id replaces the earlier one.
        notify(tag, id, builder(title, message).setSmallIcon(icon));
    }

    /** A notification with a large icon; subText is shown only when not empty. */
    public void showLargeIconNotification(String title, String message, String tag, String subText, Bitmap largeIcon, int id) {
        NotificationCompat.Builder builder = builder(title, message).setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(largeIcon);
        // subText must not be null.
        if (!subText.isEmpty()) {
            builder.setSubText(subText);
        }
        notify(tag, id, builder);
    }

    private NotificationCompat.Builder builder(String title, String message) {
        // Auto-cancel removes the notification when the user taps it.
        return new NotificationCompat.Builder(context, CHANNEL_ID).setContentTitle(title).setContentText(message)
                .setAutoCancel(true);
    }

    private void notify(String tag, int id, NotificationCompat.Builder builder) {
        NotificationManagerCompat.from(context).notify(tag, id, builder.build());
    }
}
