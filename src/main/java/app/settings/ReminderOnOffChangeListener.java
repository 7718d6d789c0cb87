/*
 * Starts or stops the periodic reminder check as the switch changes, before the switch stores its
 * new value because of the returned true.
 */
package app.settings;

import android.content.Context;

import androidx.preference.Preference;
import androidx.work.WorkManager;

import com.velrobex.yunocalendar.job.CheckReminderWorker;

/** Saves the reminders switch; on schedules the periodic reminder check, off cancels it. */
public class ReminderOnOffChangeListener implements Preference.OnPreferenceChangeListener {

    public ReminderOnOffChangeListener(ReminderSettingsFragment fragment) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Context context = preference.getContext();
        if ((Boolean) newValue) {
            CheckReminderWorker.Companion.schedule(context);
        } else {
            // This name has to match the unique work name that CheckReminderWorker.schedule
            // enqueues under, or the cancel finds nothing.
            WorkManager.getInstance(context).cancelUniqueWork("CheckReminderWorker");
        }
        return true;
    }
}
