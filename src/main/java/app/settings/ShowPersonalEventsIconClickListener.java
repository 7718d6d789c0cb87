/*
 * The listener is built with the fragment so it can register its permission request, and it keeps
 * the launcher for later clicks. On a click it reads the switch's new state: checked launches the
 * request, whose result callback posts one of two events, while unchecked goes through
 * CalendarSettingChangeListener.announce with false.
 */
package app.settings;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.eventbus.UncheckShowPersonalEventsIconPreferenceEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Turning the personal events switch on asks for READ_CALENDAR; the answer is posted as
 * ShowCalendarEvents (granted) or UncheckShowPersonalEventsIconPreferenceEvent (denied). Turning
 * it off is announced like the other settings.
 */
public class ShowPersonalEventsIconClickListener implements Preference.OnPreferenceClickListener {
    private final ActivityResultLauncher<String> permissionRequest;

    // Built in onCreatePreferences, while the fragment is being created, as registering requires
    public ShowPersonalEventsIconClickListener(CalendarUiSettingsFragment fragment) {
        // If READ_CALENDAR is already granted, the launcher answers true without a dialog, so
        // ShowCalendarEvents is still posted.
        permissionRequest = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> EventBus.getDefault().post(granted ? new ShowCalendarEvents() : new UncheckShowPersonalEventsIconPreferenceEvent()));
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The switch has already toggled and saved its value when the click arrives
        if (((SwitchPreference) preference).isChecked()) {
            permissionRequest.launch(Manifest.permission.READ_CALENDAR);
        } else {
            // Only switching off is announced here; a denied request posts its own event instead.
            CalendarSettingChangeListener.announce(preference, false);
        }
        return true;
    }
}
