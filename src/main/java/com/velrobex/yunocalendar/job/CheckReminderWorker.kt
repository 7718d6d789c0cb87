/*
 * Runs as a WorkManager coroutine worker that posts reminder notifications for festivals, calendar
 * notes and birthdays up to 30 days ahead, plus the user's own birthday, and then re-arms an exact
 * AlarmManager alarm near the reminder hour. The optional "source" input decides whether a run is
 * a test, only reschedules the alarm, or is a normal check. Alarm runs also try to refresh
 * calendar data when the app has not been opened recently. Reminder-enabled flags, last run time
 * and last open time are read from or written to shared preferences. The injected dataManager and
 * schedulerProvider must be set before doWork reaches the code that uses them.
 */
package com.velrobex.yunocalendar.job

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import birthday.BirthdayDates
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.velrobex.newyorkcalendar.R
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver
import data.DataManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.schedulers.Schedulers
import date.DateUtils
import image.BitmapUtils
import notification.NotificationHelper
import prefs.PreferenceUtils
import reminder.ReminderSettings
import scheduler.SchedulerProvider
import timber.log.Timber
import update.CalendarDataUpdater
import user.UserInfo
import util.LocaleUtils
import util.ReminderUtils
import version.VersionChecker
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Each instance handles one run; state shared between runs lives only in preferences and in the
 * single alarm kept by scheduleNextAlarm.
 */
class CheckReminderWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        private val jobRunCount = AtomicInteger((System.currentTimeMillis() % 720000000).toInt())

        /**
         * Calling this again replaces any existing periodic work with this name, so repeated calls
         * never stack workers. A null context throws NullPointerException at the !! below.
         */
        fun schedule(context: Context?) {
            // The 60-minute period with a 45-minute flex lets each run happen anywhere in the last
            // 45 minutes of every hourly window. No input data is set, so these runs have no
            // "source" key and count as alarm runs in doWork.
            val workRequest = PeriodicWorkRequest.Builder(
                CheckReminderWorker::class.java,
                60, TimeUnit.MINUTES,
               45, TimeUnit.MINUTES
            )
                .setConstraints(Constraints.NONE)
                .build()

            WorkManager.getInstance(context!!).enqueueUniquePeriodicWork(
                "CheckReminderWorker",
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
        }
    }

    /**
     * Field injection: reading this lateinit property before it is injected throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Every resource, preference, notification and system-service call in this class goes through
     * this context.
     */
    private val appContext: Context = context

    private val updateListener = object : VersionChecker.Listener {
        override fun onNewVersion(key: String?, newVersion: String, timestamp: Long) {
            dataManager
                .updateCalendarData(newVersion)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                    },
                    {
                    }
                )
        }

        override fun onSameVersion(key: String?, timestamp: Long) {
        }

        override fun onFailure(key: String?) {
        }

        override fun onComplete() {
        }
    }


    /**
     * Runs the reminder checks in a fixed order: mode selection, permission gate and run-time
     * stamp, optional data refresh, locale setup, festival, note and birthday reminders, the
     * user's birthday, and finally rescheduling. It returns success on every path shown.
     */
    override suspend fun doWork(): Result {
        Timber.d("onRunJob")
        // The "source" input tells whether this is a test run, a run that only reschedules the alarm, or a regular check.
        val test: Boolean
        val scheduleAlarm: Boolean
        val alarm: Boolean
        // Mode outcomes: "test" sets only test; "fcm", an empty value or any unknown value gives a
        // plain run with every flag false; "scheduleAlarm" only reschedules. Only a missing key
        // sets alarm.
        if (inputData.keyValueMap.containsKey("source")) {
            val source = inputData.getString("source")
            // TextUtils.isEmpty treats null as empty, and Kotlin's nullable equals is false for
            // null, so a null source reaches the "fcm" branch.
            if (!TextUtils.isEmpty(source) && source.equals("test", ignoreCase = true)) {
                test = true
                scheduleAlarm = false
                alarm = false
            } else if (!TextUtils.isEmpty(source) && source.equals(
                    "fcm",
                    ignoreCase = true
                ) || TextUtils.isEmpty(source)
            ) {
                test = false
                scheduleAlarm = false
                alarm = false
            } else if (!TextUtils.isEmpty(source) && source.equals(
                    "scheduleAlarm",
                    ignoreCase = true
                )
            ) {
                test = false
                scheduleAlarm = true
                alarm = false
            } else {
                test = false
                scheduleAlarm = false
                alarm = false
            }
        } else {
            alarm = true
            test = false
            scheduleAlarm = false
        }
        // This return happens before the canShowReminders gate and before the last run time is
        // written, so a reschedule-only run leaves both untouched.
        if (scheduleAlarm) {
            scheduleNextAlarm()
            return Result.success()
        }
        // Test runs skip both the permission gate and the timestamp, so a manual test neither gets
        // blocked nor changes the recorded time of real runs.
        if (!test) {
            // Returning here also skips scheduleNextAlarm, so the alarm already set stays as it
            // was.
            if (!ReminderUtils.canShowReminders(appContext)) {
                return Result.success()
            }
            // The time is stored before any reminder is shown, so it records that a run started
            // even if later steps fail.
            PreferenceUtils.putLong(
                appContext,
                "CheckReminderLastRunTime",
                System.currentTimeMillis()
            )
        }

        if (alarm) {
            // Only check the calendar data if the app was last opened more than an hour ago.
            if (System.currentTimeMillis() - PreferenceUtils.getLong(
                    appContext,
                    "lastOpenTime"
                ) <= TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS)
            ) {
                Timber.d("checkAndUpdateCalendarData skipped.")
            } else {
                Timber.d("checkAndUpdateCalendarData")
                // The version fetch runs on the io scheduler. Its result is passed to
                // updateCalendarData as a Completable. The chain is not awaited, so doWork carries
                // on at once and the refresh may finish after it returns.
                SingleFlatMapCompletable(
                    CalendarDataUpdater.fetchLatestVersion()
                        .subscribeOn(schedulerProvider.io())
                ) { version: String ->
                    dataManager.updateCalendarData(version)
                }.subscribeOn(schedulerProvider.ui())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                        },
                        {
                        }
                    )
            }
        }


        // The locale from LocaleUtils is applied to the resources before any getString call below,
        // so notification texts use that locale and not the device default.
        val configuration: Configuration = appContext.resources.configuration
        configuration.locale = LocaleUtils.getLocale(
            appContext
        )
        appContext.resources.updateConfiguration(
            configuration,
            appContext.resources.displayMetrics
        )
        // Only alarm runs post plain titles. Test and other runs prefix note and birthday titles
        // with the bell string, and the user's birthday title with the cake string.
        val isNotify: Boolean = alarm
        if (ReminderSettings.isReminderEnabled(appContext)) {
            // The range 0..30 is inclusive, so 31 day offsets are checked, from today through 30
            // days ahead, each gated by its own per-day setting.
            for (i in 0..30) {
                if (ReminderSettings.isReminderDayEnabled(
                        appContext,
                        i
                    )
                ) {
                    // The subscription is asynchronous and its results arrive on the main thread,
                    // possibly after doWork has returned. Festival reminders do not use isNotify,
                    // so their titles never get the bell prefix.
                    ReminderSettings.getRemindersForDay(appContext, i)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            ConsumerSingleObserver(
                                { festiveDays ->
                                    for (festiveDay in festiveDays) {
                                        // The tag is the festival date, and the id is the hash of
                                        // date plus name. The same festival on the same date
                                        // yields the same id on every run.
                                        showReminderForFestivesXDaysAhead(i, festiveDay.name, R.mipmap.ic_launcher,
                                            festiveDay.date, (festiveDay.date + festiveDay.name).hashCode())
                                    }
                                },
                                {
                                }
                            )
                        )
                }
            }
            // Unlike festivals, note reminders are suspend calls, so they run one offset after
            // another inside doWork.
            for (i in 0..30) {
                if (ReminderSettings.isNotesReminderDayEnabled(
                        appContext,
                        i
                    )
                ) {
                    showReminderForNotesXDaysAhead(i, isNotify)
                }
            }
            // Birthday reminders need this extra master switch on top of isReminderEnabled and the
            // per-day flag.
            if (ReminderSettings.isBirthdaysReminderEnabled(appContext)) {
                for (i in 0..30) {
                    if (ReminderSettings.isBirthdaysReminderDayEnabled(
                            appContext,
                            i
                        )
                    ) {
                        showReminderForBirthdaysXDaysAhead(i, isNotify)
                    }
                }
            }
        }
        // The user's own birthday is checked even when isReminderEnabled is false, though non-test
        // runs have already passed canShowReminders.
        val userBirthday = UserInfo.getBirthday(appContext)
        if (userBirthday != null) {
            val today: Calendar = Calendar.getInstance()
            val birthdayCalendar: Calendar = Calendar.getInstance()
            birthdayCalendar.time = userBirthday
            // Only month and day are compared, so the stored year never matters. A birthday on the
            // 29th of February matches only in leap years.
            if (birthdayCalendar.get(Calendar.MONTH) == today[Calendar.MONTH]) {
                if (birthdayCalendar.get(Calendar.DAY_OF_MONTH) == today[Calendar.DAY_OF_MONTH]) {
                    val notificationHelper = NotificationHelper(
                        appContext
                    )
                    // The cake icon is drawn at 36dp in the primary color and converted to a
                    // bitmap for the large icon.
                    val cake = BitmapUtils.drawableToBitmap(
                        IconDrawable(
                            appContext,
                            MaterialCommunityIcons.mdi_cake_variant
                        )
                            .sizeDp(36)
                            .colorRes(R.color.colorPrimary)
                    )
                    if (isNotify) {
                        // The id is the stored birthday's epoch milliseconds cut to an Int. It
                        // stays the same for an unchanged birthday, so repeated runs on the same
                        // day reuse one id.
                        notificationHelper.showLargeIconNotification(
                            appContext.getString(R.string.notification_birthday_title),
                            appContext.getString(R.string.notification_birthday_message),
                            "",
                            "",
                            cake,
                            userBirthday.time.toInt()
                        )
                    } else {
                        val temp =
                            appContext.getString(R.string.notification_birthday_cake_unicode) + " " + appContext.getString(
                                R.string.notification_birthday_title
                            )
                        notificationHelper.showLargeIconNotification(
                            temp,
                            appContext.getString(R.string.notification_birthday_message),
                            "",
                            "",
                            cake,
                            userBirthday.time.toInt()
                        )
                    }
                }
            }
        }
        // Reached after every normal run, so each completed check re-arms the next alarm.
        scheduleNextAlarm()
        return Result.success()
    }

    /**
     * Picks the next wake-up from the current hour and the reminder hour, replacing any alarm set
     * earlier.
     */
    private fun scheduleNextAlarm() {
        // Reschedule the alarm that triggers the next reminder check.
        val firstAlarmHour = ReminderSettings.getReminderHour(appContext) - 2
        val notificationIntent = Intent(
            appContext,
            CheckReminderAlarmReceiver::class.java
        )
        // The fixed request code and identical intent always match the same PendingIntent, so
        // cancel below removes the alarm from any previous call. Android 12 and later require an
        // explicit mutability flag.
        val pendingIntent = PendingIntent.getBroadcast(
            appContext,
            123451,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val alarmManager =
            appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancelling first keeps at most one pending alarm from this method.
        alarmManager.cancel(pendingIntent)
        val nowCalendar = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        // Only the hour is compared and minutes are ignored. With H = 9, a run at 08:59 still
        // targets 09:00:20 today.
        var nowHour = nowCalendar[Calendar.HOUR_OF_DAY]
        // For H = 0 or 1, H-2 falls on the evening before: from H-2 + 24 on, the hours count
        // toward tomorrow's reminder, and the hours set below are tomorrow's.
        if (nowHour >= firstAlarmHour + 24) {
            nowHour -= 24
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        // With reminder hour H, firstAlarmHour is H-2, and the alarm chain wakes at H-2, H-1 and H,
        // each at second 20. For H = 9: during 08:xx it targets 09:00:20 today, during 07:xx it
        // targets 08:00:20, before 07:00 it targets 07:00:20, and from 09:00 on it targets
        // 07:00:20 tomorrow.
        if (nowHour > firstAlarmHour + 1) {
            /**
             * Trigger tomorrow
             */
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            // Calendar is lenient by default, so a negative hour rolls back into the previous day.
            // For H = 0, firstAlarmHour is -2, and hour -2 becomes 22:00 of the day before the
            // calendar's date.
            calendar[Calendar.HOUR_OF_DAY] = firstAlarmHour
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 20
        } else if (nowHour > firstAlarmHour) {
            /**
             * Trigger today
             */
            calendar[Calendar.HOUR_OF_DAY] = firstAlarmHour + 2
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 20
        } else if (nowHour == firstAlarmHour) {
            /**
             * Trigger one hour later
             */
            calendar[Calendar.HOUR_OF_DAY] = firstAlarmHour + 1
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 20
        } else {
            /**
             * Trigger today,
             */
            calendar[Calendar.HOUR_OF_DAY] = firstAlarmHour
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 20
        }
        // On API 23 and later, setExactAndAllowWhileIdle lets the alarm fire during Doze. Older
        // versions use setExact, which has no idle exemption.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
    }

    /**
     * Show a reminder about birthday
     * @param daysAhead  0 will be today, 1 will be tomorrow ,2 will be day after tomorrow
     */
    private fun notifyBirthdayReminder(
        daysAhead: Int,
        title: String,
        name: String?,
        icon: Int,
        specialId: String,
        notificationId: Int
    ) {
        // Picks the message by offset: 0 uses the today text, 1 the tomorrow text, and anything
        // else formats daysAhead into the x-day text (for 5, the argument is 5). The name is
        // appended after a space, and a null name prints as "null".
        when (daysAhead) {
            0 -> {
                showNotification(
                    title,
                    "${appContext.getString(R.string.reminder_birthdays_notification_message_today)} $name",
                    icon,
                    specialId,
                    notificationId
                )
            }
            1 -> {
                showNotification(
                    title,
                    "${appContext.getString(R.string.reminder_birthdays_notification_message_tomorrow)} $name",
                    icon,
                    specialId,
                    notificationId
                )
            }
            else -> {
                showNotification(
                    title,
                    "${
                        appContext.getString(
                            R.string.reminder_birthdays_notification_message_x_day_more,
                            daysAhead
                        )
                    } $name",
                    icon,
                    specialId,
                    notificationId
                )
            }
        }
    }

    /**
     * Show a reminder about notes written on that day
     * @param daysAhead  0 will be today, 1 will be tomorrow ,2 will be day after tomorrow
     */
    private fun notifyNoteReminder(
        daysAhead: Int,
        title: String,
        name: String,
        icon: Int,
        specialId: String,
        notificationId: Int
    ) {
        // Same offset choice as for birthdays, but the note text is passed as a format argument
        // instead of being appended. For offsets of 2 or more, daysAhead is the first argument and
        // the text the second.
        when (daysAhead) {
            0 -> {
                showNotification(
                    title,
                    appContext.getString(R.string.reminder_notes_notification_message_today, name),
                    icon,
                    specialId,
                    notificationId
                )
            }
            1 -> {
                showNotification(
                    title,
                    appContext.getString(
                        R.string.reminder_notes_notification_message_tomorrow,
                        name
                    ),
                    icon,
                    specialId,
                    notificationId
                )
            }
            else -> {
                showNotification(
                    title,
                    appContext.getString(
                        R.string.reminder_notes_notification_message_x_day_more,
                        daysAhead,
                        name
                    ),
                    icon,
                    specialId,
                    notificationId
                )
            }
        }
    }

    /**
     * Builds a new NotificationHelper per call. The tag and id are passed through unchanged, so
     * callers control which notifications share an identity.
     */
    private fun showNotification(
        title: String,
        message: String,
        icon: Int,
        notificationTag: String,
        notificationId: Int
    ) {
        NotificationHelper(appContext)
            .showNotification(title, message, icon, notificationTag, notificationId)
    }

    /**
     * The target date is today plus daysAhead in the default time zone. A null or empty birthday
     * list posts nothing.
     */
    private suspend fun showReminderForBirthdaysXDaysAhead(daysAhead: Int, isNotify: Boolean) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, daysAhead)
        val birthdays = dataManager.getBirthdays(calendar)
        if (birthdays != null) {
            if (!birthdays.isEmpty()) {
                for (birthday in birthdays) {
                    // Every birthday in the list shares this target-date string, so it is the same
                    // on each pass through the loop.
                    val dateString = DateUtils.formatDate(
                        appContext,
                        calendar.time,
                        false
                    )
                    // The tag is the birthday's own date as an eight-digit year-month-day string.
                    // The id hashes that string, a literal " + " and the content, so two entries
                    // with the same date and content get the same id.
                    val dateStringId = BirthdayDates.toLocalDate(birthday)
                        .format(DateTimeFormatter.ofPattern("yyyyMMdd"))

                    if (isNotify) {
                        notifyBirthdayReminder(
                            daysAhead,
                            "${appContext.getString(R.string.pref_reminder_birthdays)}: $dateString",
                            birthday.content,
                            R.drawable.ic_cake_white_24dp_no_background,
                            dateStringId,
                            "$dateStringId + ${birthday.content}".hashCode()
                        )
                    } else {
                        notifyBirthdayReminder(
                            daysAhead,
                            "${appContext.getString(R.string.notification_bell_unicode)} ${
                                appContext.getString(
                                    R.string.pref_reminder_birthdays
                                )
                            }: $dateString",
                            birthday.content,
                            R.drawable.ic_cake_white_24dp_no_background,
                            dateStringId,
                            "$dateStringId + ${birthday.content}".hashCode()
                        )
                    }
                }
            }
        }
    }

    private suspend fun showReminderForNotesXDaysAhead(daysAhead: Int, isNotify: Boolean) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, daysAhead)
        // Gets the single note stored for the target date.
        val note = dataManager.getCalendarNotes(calendar)
        if (note.notes != null) {
            // A null, blank or reminder-disabled note posts nothing. The id hashes note id plus
            // text, so editing the text produces a new id while the tag stays the note id.
            if (!note.notes.isBlank() && note.reminderEnabled) {
                val dateString = DateUtils.formatDate(
                    appContext,
                    calendar.time,
                    false
                )
                if (isNotify) {
                    notifyNoteReminder(
                        daysAhead,
                        "${appContext.getString(R.string.pref_reminder_notes)}: $dateString",
                        note.notes!!,
                        R.mipmap.ic_launcher,
                        note.id,
                        (note.id + note.notes).hashCode()
                    )
                } else {
                    notifyNoteReminder(
                        daysAhead,
                        "${appContext.getString(R.string.notification_bell_unicode)} ${
                            appContext.getString(
                                R.string.pref_reminder_notes
                            )
                        }: $dateString",
                        note.notes!!,
                        R.mipmap.ic_launcher,
                        note.id,
                        (note.id + note.notes).hashCode()
                    )
                }
            }
        }
    }

    /**
     * Show a reminder about festival
     * @param daysAhead  0 will be today, 1 will be tomorrow ,2 will be day after tomorrow
     */
    private fun showReminderForFestivesXDaysAhead(
        daysAhead: Int,
        festiveName: String,
        icon: Int,
        notificationTag: String,
        notificationId: Int
    ) {
        // Uses the festival name both as the title and as the format argument in each message. For
        // offsets of 2 or more, daysAhead comes first in the format arguments.
        when (daysAhead) {
            0 -> {
                showNotification(
                    festiveName,
                    appContext.getString(R.string.reminder_notification_message_today, festiveName),
                    icon,
                    notificationTag,
                    notificationId
                )
            }
            1 -> {
                showNotification(
                    festiveName,
                    appContext.getString(
                        R.string.reminder_notification_message_tomorrow,
                        festiveName
                    ),
                    icon,
                    notificationTag,
                    notificationId
                )
            }
            else -> {
                showNotification(
                    festiveName,
                    appContext.getString(
                        R.string.reminder_notification_message_x_day_more,
                        daysAhead,
                        festiveName
                    ),
                    icon,
                    notificationTag,
                    notificationId
                )
            }
        }
    }

    /**
     * Show a reminder about whatever it should be,
     * @param daysAhead  0 will be today, 1 will be tomorrow ,2 will be day after tomorrow
     */
    private fun showNamedReminderForXDaysAhead(
        daysAhead: Int,
        title: String,
        name: String,
        icon: Int,
        specialId: String,
        notificationId: Int
    ) {
        when (daysAhead) {
            0 -> {
                showNotification(
                    title,
                    appContext.getString(R.string.reminder_notification_message_today, name),
                    icon,
                    specialId,
                    notificationId
                )
            }
            1 -> {
                showNotification(
                    title,
                    appContext.getString(R.string.reminder_notification_message_tomorrow, name),
                    icon,
                    specialId,
                    notificationId
                )
            }
            else -> {
                showNotification(
                    title,
                    appContext.getString(
                        R.string.reminder_notification_message_x_day_more,
                        daysAhead,
                        name
                    ),
                    icon,
                    specialId,
                    notificationId
                )
            }
        }
    }
}
