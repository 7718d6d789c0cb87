/*
 * Accepts every change by returning true and does nothing else, so the switch stores its value
 * itself.
 */
package app.settings;

import androidx.preference.Preference;

/** Lets the screen save the birthday reminders switch. */
public class BirthdaysReminderChangeListener implements Preference.OnPreferenceChangeListener {

    public BirthdaysReminderChangeListener(ReminderSettingsFragment fragment) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }
}
