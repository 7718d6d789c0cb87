/*
 * Opens the reminder settings screen from the main settings list. It checks the day-selection
 * summaries, the switches and the reminder time against what ReminderSettings reads back. Day
 * choices are stored as string sets of day offsets. The summaries list only offsets that have an
 * entry, in numeric order, while the stored set keeps every value. The on/off switch schedules or
 * cancels the unique CheckReminderWorker work through WorkManager.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velrobex.newyorkcalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import reminder.ReminderSettings;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static Set<String> set(String... values) {
        // A HashSet has no fixed order, so the summaries must sort their values rather than follow
        // insertion order.
        return new HashSet<>(Arrays.asList(values));
    }

    /** Opens the reminder screen from its entry on the settings screen, the app's start. */
    private ReminderSettingsFragment open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        ((PreferenceFragmentCompat) fragments.findFragmentById(android.R.id.content))
                .findPreference(context.getString(R.string.key_pref_reminder)).performClick();
        // Runs the pending fragment transaction, so the lookup returns the reminder fragment
        // rather than the settings list.
        ShadowLooper.idleMainLooper();
        return (ReminderSettingsFragment) fragments.findFragmentById(android.R.id.content);
    }

    @Test
    public void summariesListStoredDaysInIndexOrderAndLeaveOutValuesPastTheEntries() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet(context.getString(R.string.key_pref_reminder_days_to_remind_notes), set("2", "0"))
                .putStringSet(context.getString(R.string.key_pref_reminder_days_to_remind), set("10", "3", "1")).apply();
        ReminderSettingsFragment fragment = open();

        // The set {"2", "0"} reads "Today, 2 days before": offset 0 is Today, and entries follow
        // index order, not set order.
        assertEquals("Today, 2 days before", fragment.daysToRemindNotesPref.getSummary().toString());
        // Offset 10 has no entry and is dropped, leaving 1 and 3.
        assertEquals("1 day before, 3 days before", fragment.daysToRemindPref.getSummary().toString());
        // Nothing was stored for birthdays, so this summary shows the default selection.
        assertEquals("Today, 1 day before", fragment.daysToRemindBirthdaysPref.getSummary().toString());
        // The muslim festivals entry is not on this screen.
        assertNull(fragment.findPreference(context.getString(R.string.key_pref_reminder_muslim_festivals)));
    }

    @Test
    public void changedDaySelectionsShowTheirSummaryAndAreReadByTheWorkerSettings() {
        ReminderSettingsFragment fragment = open();
        MultiSelectListPreference[] prefs = {fragment.daysToRemindNotesPref, fragment.daysToRemindBirthdaysPref, fragment.daysToRemindPref};
        for (MultiSelectListPreference pref : prefs) {
            Set<String> days = set("12", "4", "2");
            // Calls the change listener first, as a click would, and stores the values only if it
            // accepts them.
            if (pref.callChangeListener(days)) {
                pref.setValues(days);
            }
            // 12 has no entry and is left out of the summary, while 2 and 4 sort numerically.
            assertEquals("2 days before, 4 days before", pref.getSummary().toString());
        }
        // 12 is still saved, so the worker settings report it enabled even though the summary
        // hides it.
        for (int day : new int[]{4, 12}) {
            assertTrue(ReminderSettings.isNotesReminderDayEnabled(context, day));
            assertTrue(ReminderSettings.isBirthdaysReminderDayEnabled(context, day));
            assertTrue(ReminderSettings.isReminderDayEnabled(context, day));
        }
        // Offsets that were not chosen, such as 0 and 1, report disabled.
        assertFalse(ReminderSettings.isNotesReminderDayEnabled(context, 0));
        assertFalse(ReminderSettings.isBirthdaysReminderDayEnabled(context, 1));
        assertFalse(ReminderSettings.isReminderDayEnabled(context, 0));
    }

    @Test
    public void remindersSwitchSchedulesAndCancelsTheCheckAndSwitchesAreSaved() throws Exception {
        ReminderSettingsFragment fragment = open();
        Preference onOff = fragment.findPreference(context.getString(R.string.key_pref_reminder_on_off));
        // Reminders start on, so the first click turns them off and the second turns them back on.
        onOff.performClick();
        assertFalse(ReminderSettings.isReminderEnabled(context));
        onOff.performClick();
        assertTrue(ReminderSettings.isReminderEnabled(context));
        // getWorkInfosForUniqueWork returns a future, and get waits for its result.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("CheckReminderWorker").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        onOff.performClick();
        work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("CheckReminderWorker").get();
        // Turning reminders off again leaves the same unique work in the CANCELLED state.
        assertEquals(WorkInfo.State.CANCELLED, work.get(0).getState());

        fragment.findPreference(context.getString(R.string.key_pref_reminder_birthdays)).performClick();
        // The birthdays switch also starts on, so one click saves false.
        assertFalse(ReminderSettings.isBirthdaysReminderEnabled(context));
    }

    @Test
    public void reminderTimeIsPickedInATimeDialogAndSaved() {
        ReminderSettingsFragment fragment = open();
        // 9 is the stored hour before any change.
        assertEquals(9, ReminderSettings.getReminderHour(context));
        fragment.reminderTimePref.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The minute is set as well, but only the hour is read back.
        dialog.updateTime(7, 30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so the dialog's callback has saved the time before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(7, ReminderSettings.getReminderHour(context));
    }
}
