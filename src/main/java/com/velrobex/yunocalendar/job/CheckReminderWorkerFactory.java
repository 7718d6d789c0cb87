/*
 * Builds reminder workers for WorkManager, giving each one the same DataManager and
 * SchedulerProvider that were passed in once at startup.
 */
package com.velrobex.yunocalendar.job;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import data.DataManager;
import scheduler.SchedulerProvider;

/** Creates CheckReminderWorker with what it injects; other workers get WorkManager's default. */
public class CheckReminderWorkerFactory extends WorkerFactory {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;

    public CheckReminderWorkerFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (!CheckReminderWorker.class.getName().equals(workerClassName)) {
            // Returning null for any other class name lets WorkManager fall back to its default
            // reflective creation of that worker.
            return null;
        }
        CheckReminderWorker worker = new CheckReminderWorker(appContext, workerParameters);
        // Both dependencies are set before the worker is returned, so they are in place before
        // WorkManager starts it.
        worker.setDataManager(dataManager);
        worker.setSchedulerProvider(schedulerProvider);
        return worker;
    }
}
