/*
 * Handles a click on the notes backup preference. It logs the press, offers the same two
 * destinations (device storage first, cloud storage second) in a list dialog, and passes the
 * choice to a DialogChoiceListener built with the activity and the value 0.
 */
package app.settings;

import androidx.preference.Preference;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.backup.DialogChoiceListener;
import app.dialog.ListDialogHelper;
import app.util.CalendarUtils;

public class BackupNotesClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment settingsFragment;

    public BackupNotesClickListener(SettingsFragment fragment) {
        this.settingsFragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) settingsFragment.getActivity();
        // Fails fast with a NullPointerException when the fragment has no activity, before the log
        // call uses it.
        Objects.requireNonNull(activity);
        CalendarUtils.logEventToListeners(activity, "Settings", "Pressed Backup Notes");
        // The order of adds fixes where each destination appears in the dialog list.
        ArrayList<String> destinations = new ArrayList<>();
        destinations.add(activity.getString(com.velrobex.newyorkcalendar.R.string.settings_screen_notes_birthdays_backup_into_device_storage));
        destinations.add(activity.getString(com.velrobex.newyorkcalendar.R.string.settings_screen_notes_birthdays_backup_into_cloud_storage));

        ListDialogHelper.show(activity, com.velrobex.newyorkcalendar.R.string.settings_screen_notes_birthdays_backup_destination, destinations,
                new DialogChoiceListener(activity, 0));
        // Returning true marks the click as handled.
        return true;
    }
}
