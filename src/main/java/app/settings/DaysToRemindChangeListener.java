/*
 * Turns the new set of selected value strings into numbers, sorts them, and uses each as an index
 * into the preference's entries to build the summary. Returning true lets the
 * MultiSelectListPreference store the set itself.
 */
package app.settings;

import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Lets a day selection save its new values and shows them as its summary, the way the screen
 * builds it: the selected entries in ascending order of their index, joined by ", ", leaving out
 * a value past the end of the entries. The notes and birthdays selections use it too.
 */
public class DaysToRemindChangeListener implements Preference.OnPreferenceChangeListener {

    public DaysToRemindChangeListener(ReminderSettingsFragment fragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        CharSequence[] entries = ((MultiSelectListPreference) preference).getEntries();
        List<Integer> days = new ArrayList<>();
        for (String value : (Set<String>) newValue) {
            days.add(Integer.parseInt(value));
        }
        // Sorting numbers matters: as strings, 10 would come before 2, and the set has no order.
        Collections.sort(days);
        StringBuilder summary = new StringBuilder();
        for (int day : days) {
            // Example: values 3 and 0 with five entries give entries[0], a comma and space, then
            // entries[3]; a value of 5 or more is skipped.
            if (day <= entries.length - 1) {
                summary.append(summary.length() > 0 ? ", " : "").append(entries[day]);
            }
        }
        preference.setSummary(summary);
        return true;
    }
}
