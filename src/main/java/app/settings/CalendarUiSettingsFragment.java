/*
 * Builds the calendar display settings screen from an XML resource and shows the stored values in
 * the switch and two list summaries. It gives each toggle or list a change listener that receives
 * this fragment, then removes a fixed set of preferences from their categories. Calendar accounts
 * load on an io thread and reach OwnerAccountConsumer on the main thread; dismissing the account
 * dialog starts another load. The fragment is on the default EventBus only between onStart and
 * onStop, so the two onEvent handlers run only while it is started.
 */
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CalendarUiSettingsFragment extends PreferenceFragmentCompat {


    public static final int DEFAULT_VALUE = 0;

    /**
     * These fields are set in onCreatePreferences and stay null before it runs.
     * loadCalendarAccounts and both event handlers dereference them, so they depend on that having
     * happened first.
     */
    public Preference ownerAccountPref;
    public SwitchPreference showPersonalEventsIconPref;
    public ListPreference layoutOrientationPref;
    public ListPreference firstDayOfWeekPref;

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second register call for the same subscriber when onStart
        // runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with onStart, so events posted while the fragment is stopped
        // are not delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.calendar_ui_preference, rootKey);

        showPersonalEventsIconPref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_personal_events_icon));
        ownerAccountPref = findPreference(getString(R.string.key_pref_calendar_owner_account));

        // The switch is set from CalendarPrefs so it shows the stored value rather than only the
        // XML default.
        boolean showPersonalEvents = CalendarPrefs.isShowPersonalEventsIcon(getActivity());
        showPersonalEventsIconPref.setChecked(showPersonalEvents);
        showPersonalEventsIconPref.setOnPreferenceClickListener(new ShowPersonalEventsIconClickListener(this));

        // This call must come after ownerAccountPref is looked up, because it either attaches a
        // click listener to that preference or disables it.
        loadCalendarAccounts();

        layoutOrientationPref = findPreference(getString(R.string.key_pref_calendar_layout_orientation));
        firstDayOfWeekPref = findPreference(getString(R.string.key_pref_calendar_first_day_of_week));
        // Stored values are 1-based numeric strings and entries are 0-based, hence the minus one:
        // a stored "2" shows entries[1] as the summary. A value outside 1..entries.length throws
        // ArrayIndexOutOfBoundsException, and a null or non-numeric value makes parseInt throw.
        CharSequence option = layoutOrientationPref.getEntries()[Integer.parseInt(layoutOrientationPref.getValue()) - 1];
        layoutOrientationPref.setSummary(option);
        option = firstDayOfWeekPref.getEntries()[Integer.parseInt(firstDayOfWeekPref.getValue()) - 1];
        firstDayOfWeekPref.setSummary(option);

        // Listeners are attached while every preference is still in its category. The lookups must
        // come before the removals below, because findPreference no longer finds a preference once
        // it has been removed.
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_current_month_on_start)).setOnPreferenceChangeListener(new ShowCurrentMonthOnStartChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_first_day_of_week)).setOnPreferenceChangeListener(new FirstDayOfWeekChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_layout_orientation)).setOnPreferenceChangeListener(new LayoutOrientationChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)).setOnPreferenceChangeListener(new TongshengChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_festival_image)).setOnPreferenceChangeListener(new FestivalImageChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_chinese_lunar_dates)).setOnPreferenceChangeListener(new ChineseLunarDatesChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_korean_lunar_dates)).setOnPreferenceChangeListener(new KoreanLunarDatesChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_islamic_hijri_dates)).setOnPreferenceChangeListener(new IslamicHijriDatesChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_jawa_dates)).setOnPreferenceChangeListener(new JawaDatesChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_hindi_dates)).setOnPreferenceChangeListener(new HindiDatesChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_moon_phase)).setOnPreferenceChangeListener(new MoonPhaseChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_horse_racing_icon)).setOnPreferenceChangeListener(new HorseRacingIconChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_highlight_school_holidays)).setOnPreferenceChangeListener(new SchoolHolidaysChangeListener(this));

        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_note_icon)).setOnPreferenceChangeListener(new NoteIconChangeListener(this));
        getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_birthday_icon)).setOnPreferenceChangeListener(new BirthdayIconChangeListener(this));

        PreferenceCategory calendarOthersCategory = findPreference(getString(R.string.key_pref_calendar_other_category));
        // Removes two preferences from the "other" category, keeping their change listeners
        // attached to the removed objects.
        calendarOthersCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_current_month_on_start)));
        calendarOthersCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog)));

        // The category is removed from the screen when it is left empty.
        if (calendarOthersCategory.getPreferenceCount() == 0) {
            ((PreferenceScreen) findPreference(getString(R.string.key_pref_calendar_screen))).removePreference(findPreference(getString(R.string.key_pref_calendar_other_category)));
        }

        // Removes seven appearance preferences. Unlike the category above, this one is not checked
        // for being empty afterwards.
        PreferenceCategory calendarAppearanceCategory = findPreference(getString(R.string.key_pref_calendar_appearance_category));
        calendarAppearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_chinese_lunar_dates)));
        calendarAppearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_korean_lunar_dates)));
        calendarAppearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_islamic_hijri_dates)));
        calendarAppearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_jawa_dates)));
        calendarAppearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_hindi_dates)));
        calendarAppearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_horse_racing_icon)));
        calendarAppearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_highlight_school_holidays)));
    }

    /**
     * Without READ_CALENDAR permission, nothing loads and the account preference is disabled. With
     * permission, the accounts are fetched and the preference opens the account dialog. Each call
     * starts a new load and sets a fresh click listener, both from onCreatePreferences and after
     * every dismissal of the dialog.
     */
    public final void loadCalendarAccounts() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

            FragmentActivity activity = getActivity();
            AccountCallable accountCallable = new AccountCallable(activity, 0);
            // Load the accounts in the background and deliver the result on the main thread
            Single accounts = Single.fromCallable(accountCallable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // One consumer class serves both outcomes: the instance built with 0 goes in the
            // success slot and the one built with 1 in the error slot of the observer below.
            OwnerAccountConsumer accountsConsumer = new OwnerAccountConsumer(this, 0);
            OwnerAccountConsumer errorConsumer = new OwnerAccountConsumer(this, 1);
            // ConsumerSingleObserver passes the account result to the first consumer, or the
            // throwable to the second, on the main thread because of observeOn above.
            accounts.subscribe(new ConsumerSingleObserver<>(accountsConsumer, errorConsumer));


            // The dialog is shown through the parent fragment manager. Its dismiss listener calls
            // back into this method, so the owner account summary can refresh after changes.
            ownerAccountPref.setOnPreferenceClickListener(preference -> {
                FragmentManager fragmentManager = getParentFragmentManager();
                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // reload the account names
                        loadCalendarAccounts();
                    }
                };
                // CalendarAccountDialog is a Kotlin class, so its static-style show function is
                // reached through Companion.
                CalendarAccountDialog.Companion.show(fragmentManager, dismissListener);
                return true;
            });
        } else {
            // Disabling keeps the preference visible but unclickable. Because no dialog can then
            // be dismissed, nothing on this screen calls the method again until the preferences
            // are rebuilt.
            ownerAccountPref.setEnabled(false);
        }
    }

    /**
     * Stores true and posts a CalendarSettingsEvent named "Calendar Settings " plus the switch
     * key, with value "true". It does not change the switch's checked state.
     */
    @Subscribe
    public void onEvent(ShowCalendarEvents event) {
        CalendarPrefs.setShowPersonalEventsIcon(getActivity(), true);
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + showPersonalEventsIconPref.getKey(), "true"));
    }

    /**
     * Clears the stored flag and unticks the switch, so the screen matches the stored value.
     */
    @Subscribe
    public void onEvent(UncheckShowPersonalEventsIconPreferenceEvent event) {
        CalendarPrefs.setShowPersonalEventsIcon(getActivity(), false);
        showPersonalEventsIconPref.setChecked(false);
    }
}
