package com.velrobex.yunocalendar;

import android.app.Application;

import androidx.work.Configuration;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.yunocalendar.job.CheckReminderWorkerFactory;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import analytics.ServiceAnalyticsListener;
import app.util.CalendarUtils;
import appcontext.AppResources;
import data.DataManager;
import scheduler.AppSchedulerProvider;

public class CalendarApp extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        AppResources.init(this);
        CalendarUtils.listeners = new ArrayList<>();
        CalendarUtils.listeners.add(new ServiceAnalyticsListener());
        Iconify.with(new MaterialCommunityModule());
    }

    /** WorkManager starts from this (no startup provider is declared); its work runs off the main thread. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(new CheckReminderWorkerFactory(new DataManager(this), new AppSchedulerProvider()))
                .setExecutor(Executors.newFixedThreadPool(2))
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build();
    }
}
