package com.velrobex.yunocalendar;

import android.app.Application;

import java.util.ArrayList;

import analytics.ServiceAnalyticsListener;
import app.util.CalendarUtils;
import appcontext.AppResources;

public class CalendarApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppResources.init(this);
        CalendarUtils.listeners = new ArrayList<>();
        CalendarUtils.listeners.add(new ServiceAnalyticsListener());
    }
}
