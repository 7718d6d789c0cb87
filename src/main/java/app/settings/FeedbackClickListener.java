package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.Objects;

import app.email.EmailSender;
import app.util.CalendarUtils;

public class FeedbackClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment settingsFragment;

    public FeedbackClickListener(SettingsFragment fragment) {
        this.settingsFragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) settingsFragment.getActivity();
        // This throws NullPointerException when the cast value is null, before the event is logged
        // or the email is sent.
        Objects.requireNonNull(activity);
        CalendarUtils.logEventToListeners(activity, "Settings", "Pressed Feedback");
        // The key comes from a setting made where the app runs, not from the app's resources; the
        // sender address and recipient come from string resources. The sender name is the app name
        // followed by " User". Details and callback are taken from the activity.
        EmailSender.send(activity.context,
                PreferenceManager.getDefaultSharedPreferences(activity).getString(EmailSender.KEY_PREF_API_KEY, ""),
                activity.getString(com.velrobex.newyorkcalendar.R.string.sparkpost_sender_email),
                activity.getString(com.huawei.hms.ads.fat.R.string.app_name) + " User",
                activity.getString(com.velrobex.newyorkcalendar.R.string.sparkpost_recipient_email),
                "",
                com.velrobex.newyorkcalendar.R.string.nc_utils_feedback,
                activity.feedbackDetails,
                activity.feedbackCallback,
                false
        );
        return true;
    }
}
