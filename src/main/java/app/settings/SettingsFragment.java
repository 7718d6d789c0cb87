/*
 * Inflates settings_preference for the given root key and attaches a click listener to each of six
 * action entries, found by their key strings, with every listener receiving this fragment.
 */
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
        // findPreference returns null for a key missing from the inflated screen, so each key here
        // must exist in settings_preference or creation fails with a NullPointerException.
        findPreference(getString(R.string.key_pref_backup_notes)).setOnPreferenceClickListener(new BackupNotesClickListener(this));
        findPreference(getString(R.string.key_pref_backup_birthdays)).setOnPreferenceClickListener(new BackupBirthdaysClickListener(this));
        findPreference(getString(R.string.key_pref_feedback)).setOnPreferenceClickListener(new FeedbackClickListener(this));
        findPreference(getString(R.string.key_pref_contact_us)).setOnPreferenceClickListener(new ContactUsClickListener(this));
        findPreference(getString(R.string.key_pref_share)).setOnPreferenceClickListener(new ShareClickListener(this));
        findPreference(getString(R.string.key_pref_credits)).setOnPreferenceClickListener(new CreditsClickListener(this));
    }
}
