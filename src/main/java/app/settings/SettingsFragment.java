package app.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.newyorkcalendar.R;

/**
 * The settings screen. The calendar display and reminder entries name their screens' fragments
 * in the preference XML; PreferenceFragmentCompat swaps them in when tapped.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings_preference, rootKey);
    }
}
