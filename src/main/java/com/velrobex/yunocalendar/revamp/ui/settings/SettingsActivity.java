/*
 * Hosts the settings fragment and receives the results that screen sets off: documents the user
 * creates are passed on to DialogChoiceListener, and feedback sending reports back through the
 * EmailSender callbacks, which this activity turns into simple dialogs. The device details are
 * built once in onCreate and kept for feedback messages.
 */
package com.velrobex.yunocalendar.revamp.ui.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velrobex.newyorkcalendar.R;

import app.backup.DialogChoiceListener;
import app.email.EmailSender;
import app.settings.SettingsFragment;

/** The app's start: hosts the settings screen and tells the user how a feedback went. */
public class SettingsActivity extends AppCompatActivity implements EmailSender.Callback {

    /**
     * Points at this activity; it is set in onCreate, so it is null before that.
     */
    public Context context;
    /** Sent with each feedback: the app version, Android version and device. */
    public String feedbackDetails;
    /**
     * The activity itself as an EmailSender.Callback; null until onCreate runs.
     */
    public EmailSender.Callback feedbackCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        feedbackCallback = this;
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry still yields a details string, with a question mark as the
            // version.
            version = "?";
        }
        feedbackDetails = "App version: " + version + "\nAndroid: " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL;
        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // first creation avoids stacking two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without a document Uri are ignored; the request code is
        // passed on unchanged with the Uri.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            DialogChoiceListener.onDocumentCreated(this, requestCode, data.getData());
        }
    }

    public void showMessageDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onEmailSent() {
        showMessageDialog(getString(R.string.nc_utils_feedback), getString(R.string.feedback_sent));
    }

    @Override
    public void onEmailFailed(String reason) {
        showMessageDialog(getString(R.string.nc_utils_feedback), getString(R.string.feedback_not_sent, reason));
    }
}
