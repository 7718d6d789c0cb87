/*
 * When the share preference is clicked, logs the press and opens a chooser for a plain-text
 * ACTION_SEND. Its text is the share_message string formatted with the dynamic_link string.
 */
package app.settings;

import android.content.Intent;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.Objects;

import app.util.CalendarUtils;

public class ShareClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment settingsFragment;

    public ShareClickListener(SettingsFragment fragment) {
        this.settingsFragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) settingsFragment.getActivity();
        // Fails with a NullPointerException before logging if the fragment has no activity.
        Objects.requireNonNull(activity);
        CalendarUtils.logEventToListeners(activity, "Settings", "Pressed Share");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // getString with a format argument puts the dynamic_link text into the message's
        // placeholder.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(com.velrobex.newyorkcalendar.R.string.share_message, activity.getString(com.velrobex.newyorkcalendar.R.string.dynamic_link)));
        // Started from activity.context, with the chooser title taken from a string resource.
        activity.context.startActivity(Intent.createChooser(intent, activity.getString(com.velrobex.newyorkcalendar.R.string.share_dialog_title)));
        return true;
    }
}
