/*
 * Handles a click on the contact preference. It logs the press and opens an email app chooser for
 * a mailto intent with one fixed recipient and a subject built from the app name, the app version
 * and a contact label.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.preference.Preference;

import com.huawei.hms.ads.fat.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import java.util.Objects;

import app.util.CalendarUtils;

public class ContactUsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment settingsFragment;

    public ContactUsClickListener(SettingsFragment fragment) {
        this.settingsFragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity activity = (SettingsActivity) settingsFragment.getActivity();
        Objects.requireNonNull(activity);
        CalendarUtils.logEventToListeners(activity, "Settings", "Pressed Contact Us");
        String appVersion;
        // The subject starts as the app name alone. If the package lookup throws, the trace is
        // printed and the subject is sent without the version and label.
        String subject = activity.getString(R.string.app_name);
        try {
            appVersion = "v" +  activity.context.getPackageManager()
                    .getPackageInfo(activity.context.getPackageName(), 0).versionName;
            // The result has the form "<app name> v<versionName> - <contact label>".
            subject += " " + appVersion + " - " + activity.context.getString(com.velrobex.newyorkcalendar.R.string.contact_us);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Context context = activity.context;
        // The mailto URI carries no address; the recipient travels in EXTRA_EMAIL instead.
        // ACTION_SENDTO with the mailto scheme limits the chooser to apps that handle email links.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                "support@mail.example"
        });
        // The chooser is started from activity.context, not from the activity object itself.
        context.startActivity(Intent.createChooser(intent, "Email:"));
        return true;
    }

}
