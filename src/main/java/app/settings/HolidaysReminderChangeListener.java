/*
 * Accepts every change by returning true and does nothing else, so the switch stores its value
 * itself.
 */
package app.settings;

import androidx.preference.Preference;

/** Lets the screen save the holiday reminders switch. */
public class HolidaysReminderChangeListener implements Preference.OnPreferenceChangeListener {

    public HolidaysReminderChangeListener(ReminderSettingsFragment fragment) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }
}
