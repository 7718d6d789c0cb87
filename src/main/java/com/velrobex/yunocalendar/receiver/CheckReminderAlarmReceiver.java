/*
 * Turns each alarm broadcast into one reminder check run by WorkManager.
 */
package com.velrobex.yunocalendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velrobex.yunocalendar.job.CheckReminderWorker;

/** The reminder check's alarm: runs the check once, with no "source" (the alarm path). */
public class CheckReminderAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new request is enqueued for every alarm, with no input data; WorkManager builds the
        // worker through the app's factory, which matches this class name.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(CheckReminderWorker.class));
    }
}
