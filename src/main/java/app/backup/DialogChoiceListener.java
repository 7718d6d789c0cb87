/*
 * Serialises all notes or all birthdays from CalendarDatabase to JSON with Gson and writes them
 * either straight to a file in the app's external files directory or, in two steps, to a document
 * the user creates. For the document path, onClick launches the create-document picker with the
 * type folded into the request code, and the hosting activity has to pass the result to
 * onDocumentCreated, which recovers the type and calls the same save. Both paths end with a long
 * toast naming the destination or the error message.
 */
package app.backup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velrobex.newyorkcalendar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import data.CalendarDatabase;

/**
 * Backs up the stored notes (type 0) or birthdays (type 2) to the destination picked from the
 * list: 0 a file in the device storage, 1 a document the user creates with a storage provider.
 */
public class DialogChoiceListener implements DialogInterface.OnClickListener {

    /** Request code of the document picker; the backup type is added to it. */
    public static final int REQUEST_CREATE_DOCUMENT = 4200;

    private final Activity activity;
    private final int type;

    public DialogChoiceListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // A new FileOutputStream truncates, so each backup replaces the earlier file of the
            // same name.
            save(activity, type, new File(activity.getExternalFilesDir(null), fileName(type)), null);
        } else {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/json")
                    .putExtra(Intent.EXTRA_TITLE, fileName(type));
            // Example: a birthdays backup uses request code 4202, which onDocumentCreated turns
            // back into type 2.
            activity.startActivityForResult(intent, REQUEST_CREATE_DOCUMENT + type);
        }
    }

    /** Writes the backup into the document the user created for a request made by onClick. */
    public static void onDocumentCreated(Activity activity, int requestCode, Uri document) {
        int type = requestCode - REQUEST_CREATE_DOCUMENT;
        // Any other difference, such as a request code from another screen, is ignored.
        if (type == 0 || type == 2) {
            save(activity, type, null, document);
        }
    }

    private static String fileName(int type) {
        return type == 0 ? "notes_backup.json" : "birthdays_backup.json";
    }

    /** Writes the backup into the file, or else into the document, and tells the user where it went. */
    private static void save(Activity activity, int type, File file, Uri document) {
        CalendarDatabase database = CalendarDatabase.getInstance(activity);
        // Like fileName, this treats every type but 0 as birthdays.
        String json = new Gson().toJson(type == 0 ? database.getAllNotes() : database.getAllBirthdays());
        String message;
        try (OutputStream out = file != null ? new FileOutputStream(file)
                : activity.getContentResolver().openOutputStream(document)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
            message = activity.getString(R.string.backup_saved, file != null ? file.getPath() : document.toString());
        } catch (IOException e) {
            message = activity.getString(R.string.backup_failed, e.getMessage());
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
