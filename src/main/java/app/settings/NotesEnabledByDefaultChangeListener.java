/*
 * Accepts every change by returning true and does nothing else, letting the preference store the
 * new value itself.
 */
package app.settings;

import androidx.preference.Preference;

/** Lets the screen save whether new notes remind by default. */
public class NotesEnabledByDefaultChangeListener implements Preference.OnPreferenceChangeListener {

    public NotesEnabledByDefaultChangeListener(ReminderSettingsFragment fragment) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }
}
