package com.velrobex.yunocalendar;

import android.app.Application;

import appcontext.AppResources;

public class CalendarApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppResources.init(this);
    }
}
