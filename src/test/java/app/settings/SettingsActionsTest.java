/*
 * Clicks entries on the main settings screen and checks what each one starts. This covers backups
 * of notes and birthdays to a device file or to a document the user picks, chooser intents for
 * contact and sharing, the credits dialog, and feedback sent over HTTP to a mail API. Each test
 * gets a freshly set-up SettingsActivity. click returns the latest alert dialog, so a test can
 * drive whatever dialog the entry opened. Toasts and dialog messages are read back as the results
 * the user sees.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.velrobex.newyorkcalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.backup.DialogChoiceListener;
import app.email.EmailSender;
import data.CalendarDatabase;
import mailapi.MailApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class SettingsActionsTest {

    private SettingsActivity activity;
    private SettingsFragment fragment;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private AlertDialog click(int key) {
        fragment.findPreference(activity.getString(key)).performClick();
        // Returns whichever alert dialog was shown last, so for an entry that opens no dialog the
        // value may be an earlier one and is ignored.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void backupsGoToDeviceAndCloudStorage() throws Exception {
        CalendarDatabase db = CalendarDatabase.getInstance(activity);
        // Rows go straight into the notes and birthdays tables with raw SQL, so the backup reads
        // them exactly as stored.
        db.getWritableDatabase().execSQL("INSERT INTO notes (id, notes) VALUES (?, ?), (?, ?)",
                new Object[]{"20240105", "Dentist", "20240220", "Pay rent"});
        db.getWritableDatabase().execSQL("INSERT INTO birthdays (date, content) VALUES (?, ?), (?, ?)",
                new Object[]{"19900312", "Anna", "19851130", "Ben"});

        assertEquals("Back up to", shadowOf(click(R.string.key_pref_backup_notes)).getTitle());
        // Item 0 is device storage: the notes are written as JSON to notes_backup.json in the
        // app's external files directory.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        File device = new File(activity.getExternalFilesDir(null), "notes_backup.json");
        String notes = new String(Files.readAllBytes(device.toPath()));
        // Checks that the first note's id and notes fields appear together in that order, and that
        // the second note is present.
        assertTrue(notes, notes.contains("\"id\":\"20240105\",\"notes\":\"Dentist\"") && notes.contains("Pay rent"));
        assertEquals("Backup saved to " + device.getPath(), ShadowToast.getTextOfLatestToast());

        // Item 1 is cloud storage: the app starts ACTION_CREATE_DOCUMENT for a result and writes
        // only once a document comes back.
        shadowOf(click(R.string.key_pref_backup_birthdays)).clickOnItem(1);
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("birthdays_backup.json", create.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://cloud/document/7");
        ByteArrayOutputStream cloud = new ByteArrayOutputStream();
        // Registering an output stream for the document makes writes to it land in cloud, where
        // they can be inspected.
        shadowOf(activity.getContentResolver()).registerOutputStream(document, cloud);
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));
        // Birthdays are written as a JSON array in insertion order, each object with date then
        // content.
        assertEquals("[{\"date\":\"19900312\",\"content\":\"Anna\"},{\"date\":\"19851130\",\"content\":\"Ben\"}]", cloud.toString());
        assertEquals("Backup saved to " + document, ShadowToast.getTextOfLatestToast());
        // A document with no registered stream makes the write fail, and the toast starts with the
        // failure prefix.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gone/8")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Backup failed: "));
    }

    @Test
    public void contactUsAndShareOpenChoosers() {
        click(R.string.key_pref_contact_us);
        // Both entries start chooser intents, and the intent under test sits inside EXTRA_INTENT.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The subject is built from the app name and version.
        assertEquals("New York Calendar v1.0 - Contact us", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("support@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(R.string.key_pref_share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try this calendar app: https://link.example/newyorkcalendar", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void creditsShowsItsDialog() {
        ShadowAlertDialog credits = shadowOf(click(R.string.key_pref_credits));
        assertEquals("Credits", credits.getTitle());
        assertEquals("Credits to Jordan P. for images.", credits.getMessage());
    }

    /** Types the text into the feedback dialog, sends it and returns the message the user is shown. */
    private String feedback(String text) throws InterruptedException {
        AlertDialog input = click(R.string.key_pref_feedback);
        ((EditText) shadowOf(input).getView()).setText(text);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time
        // until a different dialog replaces the input one.
        for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog() == input; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The newest dialog's message holds the result of the send.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void feedbackReachesTheMailApi() throws Exception {
        try (MailApiStandIn api = new MailApiStandIn()) {
            // Points the sender at the api object's URL through the stored URL preference.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(EmailSender.KEY_PREF_API_URL, api.url()).commit();
            // Without an API key the request is rejected with HTTP 401, and that status appears in
            // the message.
            assertEquals("Your feedback could not be sent: HTTP 401", feedback("No key set"));
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(EmailSender.KEY_PREF_API_KEY, "issued-key").commit();
            assertEquals("Thank you, your feedback has been sent.", feedback("Love the reminders"));
            // transmissions holds each request body the API accepted, as JSON; the first is the
            // message sent with the key.
            JsonObject content = api.transmissions.get(0).getAsJsonObject("content");
            assertEquals("New York Calendar User", content.getAsJsonObject("from").get("name").getAsString());
            // The text is the feedback, then a blank line, then the app version and Android
            // version lines.
            assertTrue(content.get("text").getAsString().startsWith("Love the reminders\n\nApp version: 1.0\nAndroid: "));
            assertEquals("support@mail.example", api.transmissions.get(0).getAsJsonArray("recipients")
                    .get(0).getAsJsonObject().get("address").getAsString());

            // Whitespace-only feedback is refused with its own message before any request is made.
            assertEquals("Your feedback could not be sent: the feedback is empty", feedback("  "));
            api.close();
            // With the API closed the request fails; only the failure prefix is checked, because
            // the rest of the error text can vary.
            assertTrue(feedback("Hello").startsWith("Your feedback could not be sent: "));
            // Only the keyed message was recorded: the 401, blank and closed attempts added
            // nothing.
            assertEquals(1, api.transmissions.size());
        }
    }
}
