/*
 * Reaches the calendar display settings screen the way a user does, from the main settings list.
 * It then checks list summaries, saved preferences, permission handling and the owner-account list
 * read from the calendar provider. Every CalendarSettingsEvent posted on the default EventBus is
 * recorded as name=value, so tests can assert exactly which changes were announced and in what
 * order. Background loading is forced onto the calling thread. Every test must call open, because
 * tearDown shuts down the controller that open creates.
 */
package app.settings;

import static android.Manifest.permission.READ_CALENDAR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.velrobex.newyorkcalendar.R;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.prefs.CalendarPrefs;
import calendarprovider.CalendarProviderStandIn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CalendarUiSettingsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final List<String> events = new ArrayList<>();
    private ActivityController<SettingsActivity> controller;
    private CalendarUiSettingsFragment fragment;

    @Subscribe
    public void onEvent(CalendarSettingsEvent event) {
        events.add(event.name + "=" + event.value);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // Trampoline runs work scheduled on the io scheduler immediately on the calling thread, so
        // account loading has finished by the time open returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // controller is set only by open, so a test that never called open would fail here with a
        // NullPointerException.
        controller.pause().stop().destroy();
        // Unregistered so that this per-test instance stops collecting events once its test ends.
        EventBus.getDefault().unregister(this);
        // Restores the default schedulers so the trampoline override does not leak into other test
        // classes.
        RxJavaPlugins.reset();
    }

    private void open() {
        // as a user opens it: the calendar display entry of the settings screen
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        ((PreferenceFragmentCompat) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content))
                .findPreference(key(R.string.key_pref_calendar_ui)).performClick();
        // Clicking the entry replaces the fragment in android.R.id.content; idling runs that
        // transaction, so the lookup below returns the new fragment.
        idle();
        fragment = (CalendarUiSettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void chooseInLatestDialog(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The view argument is null, and both the position and the id are the list position.
        list.performItemClick(null, position, position);
        // Idled so the choice has been handled before the caller asserts.
        idle();
    }

    private String key(int id) {
        return app.getString(id);
    }

    @Test
    public void listSummariesShowStoredEntriesAndSettingChangesAreSavedAndAnnounced() {
        // Stored before opening, so "2" must show as Vertical and as Monday, and writing these
        // values announces nothing.
        prefs.edit().putString(key(R.string.key_pref_calendar_layout_orientation), "2")
                .putString(key(R.string.key_pref_calendar_first_day_of_week), "2").commit();
        open();
        assertEquals("Vertical", fragment.layoutOrientationPref.getSummary().toString());
        assertEquals("Monday", fragment.firstDayOfWeekPref.getSummary().toString());

        fragment.firstDayOfWeekPref.performClick();
        idle();
        // Position 6 is saved as "7" and shown as Saturday; first-day values are the list position
        // plus one, just as "2" maps to Monday.
        chooseInLatestDialog(6);
        assertEquals("Saturday", fragment.firstDayOfWeekPref.getSummary().toString());
        assertEquals("7", prefs.getString(key(R.string.key_pref_calendar_first_day_of_week), null));

        fragment.findPreference(key(R.string.key_pref_calendar_show_moon_phase)).performClick();
        // One click stores false, and the expected events hold only the two changes made after
        // open, in the order they were made.
        assertFalse(prefs.getBoolean(key(R.string.key_pref_calendar_show_moon_phase), true));
        assertEquals(List.of("Calendar Settings key_pref_calendar_first_day_of_week=7",
                "Calendar Settings key_pref_calendar_show_moon_phase=false"), events);
    }

    @Test
    public void ownerAccountShowsProviderAccountsAndTheDialogSavesTheChosenOne() {
        shadowOf(app).grantPermissions(READ_CALENDAR);
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        // The repeated account checks that the summary and the dialog list each account only once.
        for (String account : new String[]{"bob@example.com", "ann@example.com", "bob@example.com"}) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Calendars.ACCOUNT_NAME, account);
            app.getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, values);
        }
        open();
        assertTrue(fragment.ownerAccountPref.isEnabled());
        // The summary lists accounts in sorted order without duplicates, joined by a comma and a
        // space.
        assertEquals("ann@example.com, bob@example.com", fragment.ownerAccountPref.getSummary().toString());

        fragment.ownerAccountPref.performClick();
        idle();
        // Two rows in the dialog confirm that the duplicate row was dropped.
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        // Position 1 picks the second account in sorted order; that choice is saved and becomes
        // the whole summary.
        chooseInLatestDialog(1);
        assertEquals("bob@example.com", CalendarPrefs.getOwnerAccount(app));
        assertEquals("bob@example.com", fragment.ownerAccountPref.getSummary().toString());
    }

    @Test
    public void accountLoadFailureIsReported() {
        shadowOf(app).grantPermissions(READ_CALENDAR);
        // With the permission granted but nothing registered at the calendar authority, loading
        // the accounts fails and a toast reports the failure.
        open(); // no calendar provider
        assertEquals(app.getString(R.string.calendar_accounts_load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedPersonalEventsPermissionKeepsTheSwitchOnAndTurningOffIsAnnounced() {
        shadowOf(app).grantPermissions(READ_CALENDAR);
        open();
        // With READ_CALENDAR already granted, the switch turns on without any permission request.
        fragment.showPersonalEventsIconPref.performClick();
        idle();
        assertTrue(fragment.showPersonalEventsIconPref.isChecked());
        assertTrue(CalendarPrefs.isShowPersonalEventsIcon(app));

        fragment.showPersonalEventsIconPref.performClick();
        assertFalse(CalendarPrefs.isShowPersonalEventsIcon(app));
        // Both changes, on and then off, are announced in that order.
        assertEquals(List.of("Calendar Settings key_pref_calendar_show_personal_events_icon=true",
                "Calendar Settings key_pref_calendar_show_personal_events_icon=false"), events);
    }

    @Test
    public void deniedPersonalEventsPermissionUnchecksTheSwitchAndDisablesTheOwnerAccount() {
        shadowOf(app).denyPermissions(READ_CALENDAR);
        open();
        // Without the permission, the owner-account entry starts out disabled.
        assertFalse(fragment.ownerAccountPref.isEnabled());
        fragment.showPersonalEventsIconPref.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // The pending request is answered as denied through the activity, the path a permission
        // dialog result takes.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // A denied request leaves the switch unchecked and the stored value false.
        assertFalse(fragment.showPersonalEventsIconPref.isChecked());
        assertFalse(CalendarPrefs.isShowPersonalEventsIcon(app));
    }
}
