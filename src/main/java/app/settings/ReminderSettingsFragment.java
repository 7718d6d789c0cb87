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

/**
 * Sets up the reminder settings screen. It groups entries into categories, fills each
 * day-selection summary from the stored selection, and attaches a listener to each setting.
 */
public class ReminderSettingsFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_VALUE = 0;

    public Preference reminderTimePref;

    public MultiSelectListPreference daysToRemindPref;

    public MultiSelectListPreference daysToRemindNotesPref;

    public MultiSelectListPreference daysToRemindBirthdaysPref;

    public MultiSelectListPreference regionsOfInterestPref;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        n4(R.xml.reminder_preference);

        reminderTimePref = l(r3(R.string.key_pref_reminder_time));
        PreferenceCategory holidaysStringPreferenceCategory = (PreferenceCategory) l(r3(R.string.key_pref_reminder_category_holidays_festival));
        holidaysStringPreferenceCategory.S(reminderTimePref);

        regionsOfInterestPref = (MultiSelectListPreference) l(r3(R.string.key_pref_reminder_regions_of_interest));
        Preference preference = l(r3(R.string.key_pref_reminder_holidays));
        preference.I(preference.a.getString(R.string.pref_reminder_holidays_summary_without_regions));


        PreferenceCategory holidayFestivalCategoryPref = (PreferenceCategory) l(r3(R.string.key_pref_reminder_category_holidays_festival));
        holidayFestivalCategoryPref.S(regionsOfInterestPref);

        holidayFestivalCategoryPref.S(l(r3(R.string.key_pref_reminder_muslim_festivals)));
        holidayFestivalCategoryPref.S(l(r3(R.string.key_pref_reminder_christian_festivals)));
        holidayFestivalCategoryPref.S(l(r3(R.string.key_pref_reminder_buddhist_taoist_festivals)));
        holidayFestivalCategoryPref.S(l(r3(R.string.key_pref_reminder_chinese_first_n_fifteen)));

        Preference chineseLunarDownloadCategoryPref = l(r3(R.string.key_pref_reminder_chinese_lunar_download_category));
        X.h.S(chineseLunarDownloadCategoryPref);

        holidayFestivalCategoryPref.S(l(r3(R.string.key_pref_reminder_korean_festivals)));
        holidayFestivalCategoryPref.S(l(r3(R.string.key_pref_reminder_hindu_festivals)));
        holidayFestivalCategoryPref.S(l(r3(R.string.key_pref_reminder_sikh_festivals)));
        holidayFestivalCategoryPref.S(l(r3(R.string.key_pref_reminder_tamil_festivals)));

        // Each summary lists the selected entries in ascending order of their index
        daysToRemindNotesPref = (MultiSelectListPreference) l(r3(R.string.key_pref_reminder_days_to_remind_notes));
        // Every stored value must be an integer string. A value that is not an integer throws
        // NumberFormatException while the screen is being built.
        List<String> elements = new ArrayList<>(daysToRemindNotesPref.V);
        List<Integer> elementsIntList = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            elementsIntList.add(Integer.valueOf(elements.get(i)));
        }
        // Sorting as integers puts "10" after "2", which string order would not.
        Collections.sort(elementsIntList);
        String notesDaysSummary = "";
        for (int i = 0; i < elementsIntList.size(); i++) {
            // A value past the end of the array is left out of the summary instead of being used
            // as an index.
            if (elementsIntList.get(i) <= daysToRemindNotesPref.T.length - 1) {
                notesDaysSummary = notesDaysSummary + ", " + daysToRemindNotesPref.T[elementsIntList.get(i)];
            }
        }
        // Each kept entry is prefixed with ", ", so dropping two characters removes only the
        // leading separator. Example: values {"2","0"} over entries [A, B, C] build ", A, C",
        // which is shown as "A, C". With nothing kept the summary stays empty.
        if (notesDaysSummary.contains(",")) {
            notesDaysSummary = notesDaysSummary.substring(2, notesDaysSummary.length());
        }
        daysToRemindNotesPref.I(notesDaysSummary);

        daysToRemindBirthdaysPref = (MultiSelectListPreference) l(r3(R.string.key_pref_reminder_days_to_remind_birthdays));
        // These are the same summary steps as for notes, applied to the birthday selection.
        elements = new ArrayList(daysToRemindBirthdaysPref.V);
        elementsIntList = new ArrayList();
        for (int i = 0; i < elements.size(); i++) {
            elementsIntList.add(Integer.valueOf(elements.get(i)));
        }
        Collections.sort(elementsIntList);
        String birthdayDaysSummary = "";
        for (int i = 0; i < elementsIntList.size(); i++) {
            if (elementsIntList.get(i) <= daysToRemindBirthdaysPref.T.length - 1) {
                birthdayDaysSummary = birthdayDaysSummary + ", " + daysToRemindBirthdaysPref.T[elementsIntList.get(i)];
            }
        }
        if (birthdayDaysSummary.contains(",")) {
            birthdayDaysSummary = birthdayDaysSummary.substring(2, birthdayDaysSummary.length());
        }
        daysToRemindBirthdaysPref.I(birthdayDaysSummary);

        daysToRemindPref = (MultiSelectListPreference) l(r3(R.string.key_pref_reminder_days_to_remind));
        // These are the same summary steps again, applied to the general days selection.
        List<String> temp = new ArrayList(daysToRemindPref.V);
        List<Integer> tempIntList = new ArrayList();
        for (int i = 0; i < temp.size(); i++) {
            tempIntList.add(Integer.parseInt(temp.get(i)));
        }
        Collections.sort(tempIntList);
        String result = "";
        for (int i = 0; i < tempIntList.size(); i++) {
            if (tempIntList.get(i) <= daysToRemindPref.T.length - 1) {
                result = result + ", " + daysToRemindPref.T[tempIntList.get(i)];
            }
        }
        if (result.contains(",")) {
            result = result.substring(2, result.length());
        }
        daysToRemindPref.I(result);

        // The listeners are attached only after every summary has been filled in, so the summaries
        // above are set without passing through them.
        X.h.P(r3(R.string.key_pref_reminder_on_off)).e = new ReminderOnOffChangeListener(this);
        X.h.P(r3(R.string.key_pref_reminder_notes_enabled_by_default)).e = new NotesEnabledByDefaultChangeListener(this);
        X.h.P(r3(R.string.key_pref_reminder_days_to_remind_notes)).e = new NotesDaysToRemindChangeListener(this);
        X.h.P(r3(R.string.key_pref_reminder_birthdays)).e = new BirthdaysReminderChangeListener(this);
        X.h.P(r3(R.string.key_pref_reminder_days_to_remind_birthdays)).e = new BirthdaysDaysToRemindChangeListener(this);
        X.h.P(r3(R.string.key_pref_reminder_days_to_remind)).e = new DaysToRemindChangeListener(this);
        reminderTimePref.f = new ReminderTimeClickListener(this);
        X.h.P(r3(R.string.key_pref_reminder_holidays)).e = new HolidaysReminderChangeListener(this);
    }
}
