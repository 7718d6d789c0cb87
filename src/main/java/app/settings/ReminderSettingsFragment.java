/*
 * Builds the reminder settings screen from XML and removes a fixed set of preferences plus one
 * whole category. It writes summaries for three multi-select day lists, then attaches change
 * listeners and one click listener that each receive this fragment. Each day list stores its
 * choices as strings of entry indexes. The summary is built by parsing them to integers, sorting,
 * mapping each in-range index to its entry label and joining with ", ". regionsOfInterestPref and
 * reminderTimePref stay referenced after they leave the screen.
 */
package app.settings;

import android.os.Bundle;

import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.velrobex.newyorkcalendar.R;

public class ReminderSettingsFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_VALUE = 0;

    public Preference reminderTimePref;

    public MultiSelectListPreference daysToRemindPref;

    public MultiSelectListPreference daysToRemindNotesPref;

    public MultiSelectListPreference daysToRemindBirthdaysPref;

    public MultiSelectListPreference regionsOfInterestPref;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // addPreferencesFromResource does not use rootKey, so the whole XML is always added.
        addPreferencesFromResource(R.xml.reminder_preference);

        reminderTimePref = findPreference(getString(R.string.key_pref_reminder_time));
        PreferenceCategory holidaysStringPreferenceCategory = findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        // The reminder time preference leaves the screen, but its reference is kept and still gets
        // a click listener at the end.
        holidaysStringPreferenceCategory.removePreference(reminderTimePref);

        regionsOfInterestPref = findPreference(getString(R.string.key_pref_reminder_regions_of_interest));
        Preference preference = findPreference(getString(R.string.key_pref_reminder_holidays));
        // The summary comes from a fixed string resource rather than from any selected regions.
        preference.setSummary(preference.getContext().getString(R.string.pref_reminder_holidays_summary_without_regions));


        // This key is the same one looked up above, so this is the same category object.
        PreferenceCategory holidayFestivalCategoryPref = findPreference(getString(R.string.key_pref_reminder_category_holidays_festival));
        holidayFestivalCategoryPref.removePreference(regionsOfInterestPref);

        holidayFestivalCategoryPref.removePreference(findPreference(getString(R.string.key_pref_reminder_muslim_festivals)));
        holidayFestivalCategoryPref.removePreference(findPreference(getString(R.string.key_pref_reminder_christian_festivals)));
        holidayFestivalCategoryPref.removePreference(findPreference(getString(R.string.key_pref_reminder_buddhist_taoist_festivals)));
        holidayFestivalCategoryPref.removePreference(findPreference(getString(R.string.key_pref_reminder_chinese_first_n_fifteen)));

        Preference chineseLunarDownloadCategoryPref = findPreference(getString(R.string.key_pref_reminder_chinese_lunar_download_category));
        // This category is removed from the root screen, where it sits directly, rather than from
        // the holidays category.
        getPreferenceScreen().removePreference(chineseLunarDownloadCategoryPref);

        holidayFestivalCategoryPref.removePreference(findPreference(getString(R.string.key_pref_reminder_korean_festivals)));
        holidayFestivalCategoryPref.removePreference(findPreference(getString(R.string.key_pref_reminder_hindu_festivals)));
        holidayFestivalCategoryPref.removePreference(findPreference(getString(R.string.key_pref_reminder_sikh_festivals)));
        holidayFestivalCategoryPref.removePreference(findPreference(getString(R.string.key_pref_reminder_tamil_festivals)));

        // Each summary lists the selected entries in ascending order of their index
        daysToRemindNotesPref = findPreference(getString(R.string.key_pref_reminder_days_to_remind_notes));
        // getValues returns a set with no defined order. Copying it, parsing to integers and
        // sorting gives a stable summary. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        List<String> elements = new ArrayList<>(daysToRemindNotesPref.getValues());
        List<Integer> elementsIntList = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            elementsIntList.add(Integer.valueOf(elements.get(i)));
        }
        // A numeric sort puts 10 after 2, which sorting the strings would not.
        Collections.sort(elementsIntList);
        String notesDaysSummary = "";
        for (int i = 0; i < elementsIntList.size(); i++) {
            // Indexes past the last entry are skipped rather than throwing.
            if (elementsIntList.get(i) <= daysToRemindNotesPref.getEntries().length - 1) {
                // Each label is prefixed with ", ". For values {"3","0"} with entries [A, B, C,
                // D], the loop builds ", A, D".
                notesDaysSummary = notesDaysSummary + ", " + daysToRemindNotesPref.getEntries()[elementsIntList.get(i)];
            }
        }
        // Drops the leading ", ", turning ", A, D" into "A, D". An empty selection leaves "" and
        // so an empty summary.
        if (notesDaysSummary.contains(",")) {
            notesDaysSummary = notesDaysSummary.substring(2, notesDaysSummary.length());
        }
        daysToRemindNotesPref.setSummary(notesDaysSummary);

        daysToRemindBirthdaysPref = findPreference(getString(R.string.key_pref_reminder_days_to_remind_birthdays));
        // The same parse, sort, map and join steps, applied to the birthday day list.
        elements = new ArrayList(daysToRemindBirthdaysPref.getValues());
        elementsIntList = new ArrayList();
        for (int i = 0; i < elements.size(); i++) {
            elementsIntList.add(Integer.valueOf(elements.get(i)));
        }
        Collections.sort(elementsIntList);
        String birthdayDaysSummary = "";
        for (int i = 0; i < elementsIntList.size(); i++) {
            if (elementsIntList.get(i) <= daysToRemindBirthdaysPref.getEntries().length - 1) {
                birthdayDaysSummary = birthdayDaysSummary + ", " + daysToRemindBirthdaysPref.getEntries()[elementsIntList.get(i)];
            }
        }
        if (birthdayDaysSummary.contains(",")) {
            birthdayDaysSummary = birthdayDaysSummary.substring(2, birthdayDaysSummary.length());
        }
        daysToRemindBirthdaysPref.setSummary(birthdayDaysSummary);

        daysToRemindPref = findPreference(getString(R.string.key_pref_reminder_days_to_remind));
        // The same steps again for the general day list; Integer.parseInt here parses the same way
        // as Integer.valueOf above.
        List<String> temp = new ArrayList(daysToRemindPref.getValues());
        List<Integer> tempIntList = new ArrayList();
        for (int i = 0; i < temp.size(); i++) {
            tempIntList.add(Integer.parseInt(temp.get(i)));
        }
        Collections.sort(tempIntList);
        String result = "";
        for (int i = 0; i < tempIntList.size(); i++) {
            if (tempIntList.get(i) <= daysToRemindPref.getEntries().length - 1) {
                result = result + ", " + daysToRemindPref.getEntries()[tempIntList.get(i)];
            }
        }
        if (result.contains(",")) {
            result = result.substring(2, result.length());
        }
        daysToRemindPref.setSummary(result);

        // Listeners are attached only after the summaries are written, so building the summaries
        // does not go through them.
        getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_on_off)).setOnPreferenceChangeListener(new ReminderOnOffChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_notes_enabled_by_default)).setOnPreferenceChangeListener(new NotesEnabledByDefaultChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_days_to_remind_notes)).setOnPreferenceChangeListener(new NotesDaysToRemindChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_birthdays)).setOnPreferenceChangeListener(new BirthdaysReminderChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_days_to_remind_birthdays)).setOnPreferenceChangeListener(new BirthdaysDaysToRemindChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_days_to_remind)).setOnPreferenceChangeListener(new DaysToRemindChangeListener(this));
        // The reminder time uses a click listener instead of a change listener, even though this
        // preference was removed from the screen above.
        reminderTimePref.setOnPreferenceClickListener(new ReminderTimeClickListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_holidays)).setOnPreferenceChangeListener(new HolidaysReminderChangeListener(this));
    }
}
