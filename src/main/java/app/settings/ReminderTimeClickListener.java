/*
 * A click opens a time picker starting at ReminderSettings.getReminderHour and minute 0, in the
 * device's 12- or 24-hour style. Setting a time saves only the hour, under the clicked
 * preference's own key, with apply. Returning true marks the click as handled.
 */
package app.settings;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import reminder.ReminderSettings;

/** Picks the hour of the daily reminders with a time dialog and saves it. */
public class ReminderTimeClickListener implements Preference.OnPreferenceClickListener {

    private final ReminderSettingsFragment fragment;

    public ReminderTimeClickListener(ReminderSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Context context = fragment.requireContext();
        new TimePickerDialog(context, (view, hourOfDay, minute) -> PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putInt(preference.getKey(), hourOfDay).apply(),
                ReminderSettings.getReminderHour(context), 0, DateFormat.is24HourFormat(context)).show();
        return true;
    }
}
