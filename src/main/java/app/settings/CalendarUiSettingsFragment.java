package app.settings;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.velrobex.newyorkcalendar.R;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.eventbus.UncheckShowPersonalEventsIconPreferenceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.accountdialog.CalendarAccountDialog;
import app.accounts.AccountCallable;
import app.prefs.CalendarPrefs;
import reactive.core.ReactiveSource;
import reactive.mainthread.MainThreadSchedulers;
import reactive.observers.ConsumerObserver;
import reactive.schedulers.BackgroundSchedulers;
import reactive.sources.CallableSource;

/**
 * Calendar display settings. This fragment also receives EventBus events that turn the personal
 * events icon setting on or off.
 */
public class CalendarUiSettingsFragment extends PreferenceFragmentCompat {


    public static final int DEFAULT_VALUE = 0;

    public Preference ownerAccountPref;
    public SwitchPreference showPersonalEventsIconPref;
    public ListPreference layoutOrientationPref;
    public ListPreference firstDayOfWeekPref;

    @Override
    public void L3() {
        super.L3();
        if (!EventBus.getDefault().f(this)) {
            EventBus.getDefault().l(this);
        }
    }

    @Override
    public void M3() {
        if (EventBus.getDefault().f(this)) {
            EventBus.getDefault().o(this);
        }
        super.M3();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.calendar_ui_preference, rootKey);

        showPersonalEventsIconPref = (SwitchPreference) X.h.P(r3(R.string.key_pref_calendar_show_personal_events_icon));
        ownerAccountPref = l(r3(R.string.key_pref_calendar_owner_account));

        // The switch state is read from CalendarPrefs.
        boolean showPersonalEvents = CalendarPrefs.isShowPersonalEventsIcon(w0());
        showPersonalEventsIconPref.O(showPersonalEvents);
        showPersonalEventsIconPref.f = new ShowPersonalEventsIconClickListener(this);

        // This call starts the account load. The result arrives later on the main thread, after
        // the rest of this method has run.
        loadCalendarAccounts();

        layoutOrientationPref = (ListPreference) l(r3(R.string.key_pref_calendar_layout_orientation));
        firstDayOfWeekPref = (ListPreference) l(r3(R.string.key_pref_calendar_first_day_of_week));
        // Stored values are 1-based: "1" selects the first entry and "2" the second. A value of
        // "0", a non-number, or one above the entry count throws here.
        CharSequence option = layoutOrientationPref.T[Integer.parseInt(layoutOrientationPref.V) - 1];
        layoutOrientationPref.I(option);
        option = firstDayOfWeekPref.T[Integer.parseInt(firstDayOfWeekPref.V) - 1];
        firstDayOfWeekPref.I(option);

        X.h.P(r3(R.string.key_pref_calendar_show_current_month_on_start)).e = new ShowCurrentMonthOnStartChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_first_day_of_week)).e = new FirstDayOfWeekChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_layout_orientation)).e = new LayoutOrientationChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)).e = new TongshengChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_festival_image)).e = new FestivalImageChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_chinese_lunar_dates)).e = new ChineseLunarDatesChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_korean_lunar_dates)).e = new KoreanLunarDatesChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_islamic_hijri_dates)).e = new IslamicHijriDatesChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_jawa_dates)).e = new JawaDatesChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_hindi_dates)).e = new HindiDatesChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_moon_phase)).e = new MoonPhaseChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_horse_racing_icon)).e = new HorseRacingIconChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_highlight_school_holidays)).e = new SchoolHolidaysChangeListener(this);

        X.h.P(r3(R.string.key_pref_calendar_show_note_icon)).e = new NoteIconChangeListener(this);
        X.h.P(r3(R.string.key_pref_calendar_show_birthday_icon)).e = new BirthdayIconChangeListener(this);

        PreferenceCategory calendarOthersCategory = (PreferenceCategory) l(r3(R.string.key_pref_calendar_other_category));
        calendarOthersCategory.S(l(r3(R.string.key_pref_calendar_show_current_month_on_start)));
        calendarOthersCategory.S(l(r3(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)));

        // The category is handed to the screen only when this check yields 0.
        if (calendarOthersCategory.R() == 0) {
            ((PreferenceScreen) l(r3(R.string.key_pref_calendar_screen))).S(l(r3(R.string.key_pref_calendar_other_category)));
        }

        PreferenceCategory calendarAppearanceCategory = (PreferenceCategory) l(r3(R.string.key_pref_calendar_appearance_category));
        calendarAppearanceCategory.S(l(r3(R.string.key_pref_calendar_show_chinese_lunar_dates)));
        calendarAppearanceCategory.S(l(r3(R.string.key_pref_calendar_show_korean_lunar_dates)));
        calendarAppearanceCategory.S(l(r3(R.string.key_pref_calendar_show_islamic_hijri_dates)));
        calendarAppearanceCategory.S(l(r3(R.string.key_pref_calendar_show_jawa_dates)));
        calendarAppearanceCategory.S(l(r3(R.string.key_pref_calendar_show_hindi_dates)));
        calendarAppearanceCategory.S(l(r3(R.string.key_pref_calendar_show_horse_racing_icon)));
        calendarAppearanceCategory.S(l(r3(R.string.key_pref_calendar_highlight_school_holidays)));
    }

    public final void loadCalendarAccounts() {
        // Accounts are read only when READ_CALENDAR is granted. Without it no click handler is
        // attached to the owner account preference.
        if (androidx.core.content.a_2.a(w0(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

            FragmentActivity activity = w0();
            AccountCallable accountCallable = new AccountCallable(activity, 0);
            // Load the accounts in the background and deliver the result on the main thread
            ReactiveSource accounts = new CallableSource<>(accountCallable, 1)
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadSchedulers.mainThread());
            OwnerAccountConsumer accountsConsumer = new OwnerAccountConsumer(this, 0);
            OwnerAccountConsumer errorConsumer = new OwnerAccountConsumer(this, 1);
            accounts.subscribe(new ConsumerObserver<>(accountsConsumer, errorConsumer));


            // Each load replaces this handler. Because closing the dialog starts a new load,
            // account names refresh after every use of the dialog.
            ownerAccountPref.f = preference -> {
                FragmentManager fragmentManager = T0();
                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // reload the account names
                        loadCalendarAccounts();
                    }
                };
                CalendarAccountDialog.Companion.show(fragmentManager, dismissListener);
                return true;
            };
        } else {
            ownerAccountPref.K(false);
        }
    }

    /**
     * No thread mode is given, so each handler runs on the thread that posts the event. The
     * handlers fire only while this fragment is subscribed to the default EventBus.
     */
    @Subscribe
    public void onEvent(ShowCalendarEvents event) {
        CalendarPrefs.setShowPersonalEventsIcon(w0(), true);
        // The setting is saved as true before the CalendarSettingsEvent is posted.
        EventBus.getDefault().g(new CalendarSettingsEvent("Calendar Settings " + showPersonalEventsIconPref.l, "true"));
    }

    @Subscribe
    public void onEvent(UncheckShowPersonalEventsIconPreferenceEvent event) {
        CalendarPrefs.setShowPersonalEventsIcon(w0(), false);
        // Both the stored setting and the switch are set to false, so the screen matches
        // CalendarPrefs.
        showPersonalEventsIconPref.O(false);
    }
}
