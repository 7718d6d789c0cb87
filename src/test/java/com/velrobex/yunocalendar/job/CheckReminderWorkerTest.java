/*
 * Runs CheckReminderWorker through a test WorkManager and checks what it posts, which alarm it
 * sets and what data it stores. setUp points the updater at a local CalendarDataServer, clears the
 * notes and birthdays tables, and seeds a note for tomorrow and a birthday for today. Each test
 * then calls run with a "source" value, waits through await and reads notifications through find.
 * Expected dates come from day and date, so the assertions hold on any run date. tearDown stops
 * the server and closes the work database so the next test starts fresh.
 */
package com.velrobex.yunocalendar.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import data.CalendarDatabase;
import data.DataManager;
import dataserver.CalendarDataServer;
import date.DateUtils;
import prefs.PreferenceUtils;
import update.CalendarDataUpdater;
import user.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class CheckReminderWorkerTest {

    /**
     * Title prefix that the worker adds when run with source "test".
     */
    private static final String BELL = "\uD83D\uDD14 ";

    private Application app;
    private CalendarDataServer server;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // PRESERVE_EXECUTORS keeps the configured executors, so work runs on other threads and
        // results must be polled with await.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, ((Configuration.Provider) app).getWorkManagerConfiguration(),
                WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        server = new CalendarDataServer();
        // The URL is set before any work runs, so data updates fetch from this test server.
        PreferenceUtils.putString(app, CalendarDataUpdater.KEY_SERVER_URL, server.url());
        CalendarDatabase.getInstance(app).getWritableDatabase().execSQL("DELETE FROM notes");
        CalendarDatabase.getInstance(app).getWritableDatabase().execSQL("DELETE FROM birthdays");
        // Note keyed by tomorrow's yyyyMMdd date; the trailing 1 fills the third column.
        CalendarDatabase.getInstance(app).getWritableDatabase().execSQL("INSERT INTO notes VALUES (?, 'Dentist', 1)", new Object[]{day(1)});
        // substring(4) drops the year, so the birthday falls on today's month and day in 1990.
        CalendarDatabase.getInstance(app).getWritableDatabase().execSQL("INSERT INTO birthdays (date, content) VALUES (?, 'Ann')",
                new Object[]{"1990" + day(0).substring(4)});
    }

    @After
    public void tearDown() {
        server.stop();
        WorkManagerTestInitHelper.closeWorkDatabase();
    }

    @Test
    public void alarmRunPostsPlainRemindersAndStoresLatestCalendarData() throws Exception {
        server.publish("v2", "[]");
        PreferenceUtils.putLong(app, "lastOpenTime", System.currentTimeMillis() - 2 * 3600_000);
        // With no source, titles carry no BELL prefix.
        run(null);
        assertEquals("Notes: " + date(1) + " | Tomorrow: Dentist", find("Notes:"));
        assertEquals("Birthdays: " + date(0) + " | Birthday today: Ann", find("Birthdays:"));
        // The data version is stored after the work reports success, so it is polled rather than
        // read once.
        await(() -> "v2".equals(PreferenceUtils.getString(app, DataManager.KEY_DATA_VERSION, null)));
    }

    @Test
    public void testRunPrefixesBellAndRemindsOfFestiveDaysAndUserBirthday() throws Exception {
        // Two festive days for tomorrow of different reminder types. Four notifications are
        // awaited, and the four found by title are notes, birthdays, Harvest Day and the greeting,
        // so the Eid entry posts none.
        server.publish("v1", "[{name:'Harvest Day',date:'" + day(1) + "',type:'key_pref_reminder_holidays',visible:true},"
                + "{name:'Eid',date:'" + day(1) + "',type:'key_pref_reminder_muslim_festivals',visible:true}]");
        // Loading the published data first puts the festive days into local storage before the
        // worker runs; blockingAwait makes this synchronous.
        new DataManager(app).updateCalendarData("v1").blockingAwait();
        PreferenceUtils.putString(app, UserInfo.KEY_BIRTHDAY, "1990" + day(0).substring(4));
        run("test");
        // The count is awaited because these notifications can arrive after the work has reported
        // SUCCEEDED.
        await(() -> notifications.size() == 4);
        assertEquals(BELL + "Notes: " + date(1) + " | Tomorrow: Dentist", find(BELL + "Notes:"));
        assertEquals(BELL + "Birthdays: " + date(0) + " | Birthday today: Ann", find(BELL + "Birthdays:"));
        assertEquals("Harvest Day | Harvest Day is tomorrow", find("Harvest"));
        assertEquals("\uD83C\uDF82 Happy Birthday! | Wishing you a wonderful year ahead.", find("\uD83C\uDF82"));
    }

    @Test
    public void scheduleAlarmRunOnlySetsAlarmAndTheAlarmStartsACheck() throws Exception {
        // Where possible the reminder hour is two hours ahead, and the alarm is expected one hour
        // before it at 20 seconds past. After 21:00, hour+2 would pass midnight, so the current
        // hour is used and the alarm is expected tomorrow, two hours earlier. Examples: at 14:xx,
        // reminder 16 gives 15:00:20 today; at 22:xx, reminder 22 gives 20:00:20 tomorrow.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        boolean early = hour <= 21;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("key_pref_reminder_time", early ? hour + 2 : hour).commit();
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_YEAR, early ? 0 : 1);
        expected.set(Calendar.HOUR_OF_DAY, early ? hour + 1 : hour - 2);
        expected.set(Calendar.MINUTE, 0);
        expected.set(Calendar.SECOND, 20);
        expected.set(Calendar.MILLISECOND, 0);
        run("scheduleAlarm");
        // scheduleAlarm posts nothing; it only registers the alarm.
        assertEquals(0, notifications.size());
        ShadowAlarmManager.ScheduledAlarm alarm = checkAlarm(expected);
        // Firing the alarm delivers its intent to CheckReminderAlarmReceiver, which must start a
        // check that posts the note reminder.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
        await(() -> find("Notes:") != null);
    }

    @Test
    public void reminderHourZeroAtElevenPmSetsTheAlarmForMidnight() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks a fixed offset that makes local time 23:xx. For UTC hour 10 the offset is
        // (35-10)%24-12 = -11 hours, giving 23:xx; every UTC hour maps into -12..+11.
        TimeZone.setDefault(new SimpleTimeZone(((35 - utcHour) % 24 - 12) * 3600_000, "ElevenPm"));
        try {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("key_pref_reminder_time", 0).commit();
            Calendar expected = Calendar.getInstance();
            // At 23:xx, reminder hour 0 means the coming midnight, so the alarm is expected at
            // 00:00:20 on the next day.
            expected.add(Calendar.DAY_OF_YEAR, 1);
            expected.set(Calendar.HOUR_OF_DAY, 0);
            expected.set(Calendar.MINUTE, 0);
            expected.set(Calendar.SECOND, 20);
            expected.set(Calendar.MILLISECOND, 0);
            run("scheduleAlarm");
            checkAlarm(expected);
        } finally {
            // Restored in finally so later tests use the usual zone even after a failed assertion.
            TimeZone.setDefault(zone);
        }
    }

    /** The pending check alarm, asserted to go off at the expected time. */
    private ShadowAlarmManager.ScheduledAlarm checkAlarm(Calendar expected) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Picks the alarm whose saved intent targets CheckReminderAlarmReceiver, so other alarms
        // cannot interfere; get throws if none is scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream().filter(a -> shadowOf(a.operation)
                .getSavedIntent().getComponent().getClassName().equals(CheckReminderAlarmReceiver.class.getName())).findFirst().get();
        long offset = alarm.getTriggerAtMs() - expected.getTimeInMillis();
        // The trigger must fall within the second that starts at the expected time.
        assertTrue(offset + " ms off", offset >= 0 && offset < 1000);
        return alarm;
    }

    @Test
    public void nothingPostedWhenRemindersOffOrNotificationsBlocked() throws Exception {
        // The first run has reminders switched off. The second turns them on but blocks
        // notifications at the shadow manager, and neither run may post anything, the birthday
        // greeting included.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_pref_reminder_on_off", false).commit();
        run("fcm");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_pref_reminder_on_off", true).commit();
        PreferenceUtils.putString(app, UserInfo.KEY_BIRTHDAY, "1990" + day(0).substring(4));
        notifications.setNotificationsEnabled(false);
        run(null);
        assertEquals(0, notifications.size());
    }

    /** Runs the check through WorkManager, with "source" unless null, until it has finished. */
    private void run(String source) throws Exception {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CheckReminderWorker.class);
        if (source != null) {
            builder.setInputData(new Data.Builder().putString("source", source).build());
        }
        OneTimeWorkRequest request = builder.build();
        WorkManager.getInstance(app).enqueue(request);
        // Only SUCCEEDED ends the wait; a failed run never matches, so await times out after ten
        // seconds.
        await(() -> WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState() == WorkInfo.State.SUCCEEDED);
    }

    private void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        // Each round idles the main looper so posted callbacks run, then sleeps briefly so worker
        // threads can progress.
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle flushes main-thread work queued just after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "title | text" of the one posted notification whose title starts with the prefix, or null. */
    private String find(String titlePrefix) {
        List<String> found = new ArrayList<>();
        for (Notification n : notifications.getAllNotifications()) {
            // String.valueOf turns a missing title into "null", so startsWith never gets null.
            String title = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
            if (title.startsWith(titlePrefix)) {
                found.add(title + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        // More than one match fails the test and lists the matches.
        assertTrue(found.toString(), found.size() <= 1);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String day(int daysAhead) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysAhead);
        // Same yyyyMMdd form that the seeded note rows use as keys.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime());
    }

    private String date(int daysAhead) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysAhead);
        // Formatted the way the app formats dates, so it can be compared with notification titles.
        return DateUtils.formatDate(app, calendar.getTime(), false);
    }
}
