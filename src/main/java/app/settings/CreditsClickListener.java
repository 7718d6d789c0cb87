/*
 * When the credits preference is clicked, shows a message dialog titled with the credits string
 * and a fixed text, then logs the view.
 */
package app.settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.util.CalendarUtils;

public class CreditsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment settingsFragment;

    public CreditsClickListener(SettingsFragment fragment) {
        this.settingsFragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Unlike the other settings listeners, there is no null check here. With no attached
        // activity, the next line throws a NullPointerException.
        SettingsActivity activity = (SettingsActivity) settingsFragment.getActivity();
        activity.showMessageDialog(activity.getString(com.velrobex.newyorkcalendar.R.string.credits),
                "Credits to Jordan P. for images.");
        // Logging comes after the dialog is shown, the reverse of the order in the other
        // listeners.
        CalendarUtils.logEventToListeners(activity, "Settings", "View Credits");

        return true;
    }
}
