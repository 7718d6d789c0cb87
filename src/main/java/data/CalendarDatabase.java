/*
 * Wraps one SQLite file with two tables: notes, keyed by a yyyyMMdd day string, and birthdays with
 * auto-numbered rows. Callers go through the single shared instance; the public readers pass a
 * selection to one of two private cursor loops that copy each row into a model object and close
 * the cursor.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velrobex.yunocalendar.model.CalendarNotes;

import java.util.ArrayList;
import java.util.List;

import birthday.Birthday;

/** The app's store of day notes and birthdays. */
public class CalendarDatabase extends SQLiteOpenHelper {

    private static CalendarDatabase instance;

    /**
     * Synchronized so concurrent first calls still create only one instance; it keeps the
     * application context, so no activity is held beyond its life.
     */
    public static synchronized CalendarDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private CalendarDatabase(Context context) {
        // Schema version 1: onCreate builds both tables the first time the file is opened.
        super(context, "calendar.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notes (id TEXT PRIMARY KEY, notes TEXT, reminder_enabled INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE birthdays (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT NOT NULL, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The note of the day yyyyMMdd, or null. */
    public CalendarNotes getNotes(String dayKey) {
        List<CalendarNotes> notes = readNotes("id = ?", new String[]{dayKey});
        // id is the primary key, so at most one row matches.
        return notes.isEmpty() ? null : notes.get(0);
    }

    public List<CalendarNotes> getAllNotes() {
        return readNotes(null, null);
    }

    /** The birthdays whose date falls on this month (1-12) and day, in any year. */
    public List<Birthday> getBirthdays(int month, int day) {
        // SQLite substr is 1-based, so this takes characters 5 to 8 of the date, the MMdd part of
        // a yyyyMMdd string; month 3, day 7 gives "0307", which matches yyyy0307 in any year.
        return readBirthdays("substr(date, 5, 4) = ?", new String[]{String.format("%02d%02d", month, day)});
    }

    public List<Birthday> getAllBirthdays() {
        return readBirthdays(null, null);
    }

    private List<CalendarNotes> readNotes(String selection, String[] args) {
        List<CalendarNotes> result = new ArrayList<>();
        // Rows come sorted by id, which for yyyyMMdd keys is day order; try-with-resources closes
        // the cursor even if reading throws.
        try (Cursor cursor = getReadableDatabase().query("notes", new String[]{"id", "notes", "reminder_enabled"},
                selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                CalendarNotes note = new CalendarNotes();
                note.id = cursor.getString(0);
                note.notes = cursor.getString(1);
                // Stored as an integer; any non-zero value counts as enabled.
                note.reminderEnabled = cursor.getInt(2) != 0;
                result.add(note);
            }
        }
        return result;
    }

    private List<Birthday> readBirthdays(String selection, String[] args) {
        List<Birthday> result = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("birthdays", new String[]{"date", "content"},
                selection, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                Birthday birthday = new Birthday();
                birthday.date = cursor.getString(0);
                birthday.content = cursor.getString(1);
                result.add(birthday);
            }
        }
        return result;
    }
}
