/*
 * Every subclass in this package only passes its fragment up, so all display settings run
 * onPreferenceChange here. The static announce is also called by
 * ShowPersonalEventsIconClickListener, so that switch posts the same event shape.
 */
package app.settings;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The one body of the calendar display settings' change listeners: the preference saves the new
 * value itself, a list's summary follows it, and the change is announced.
 */
public class CalendarSettingChangeListener implements Preference.OnPreferenceChangeListener {

    public CalendarSettingChangeListener(CalendarUiSettingsFragment fragment) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Example: new value 2 shows getEntries()[1]; a non-numeric value throws
        // NumberFormatException.
        if (preference instanceof ListPreference) {
            // Stored values are 1-based, as in CalendarUiSettingsFragment.onCreatePreferences
            preference.setSummary(((ListPreference) preference).getEntries()[Integer.parseInt((String) newValue) - 1]);
        }
        announce(preference, newValue);
        return true;
    }

    static void announce(Preference preference, Object value) {
        // Example: key k with value 3 posts the name Calendar Settings k and the value 3.
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(), String.valueOf(value)));
    }
}
