/*
 * Gives the reminder worker one entry point to day notes, birthdays and the festive-day data. The
 * data moves in two steps: updateCalendarData downloads a version, checks that it parses, saves it
 * to a private file and records its version; getFestiveDays later reads that file back. Every call
 * uses the application context.
 */
package data;

import android.content.Context;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.model.CalendarNotes;
import com.velrobex.yunocalendar.model.FestiveDay;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import birthday.Birthday;
import calendarnotes.CalendarNotesRepository;
import io.reactivex.rxjava3.core.Completable;
import prefs.PreferenceUtils;
import update.CalendarDataUpdater;

/** The worker's access to the app's notes, birthdays and downloaded calendar data. */
public class DataManager {

    public static final String KEY_DATA_VERSION = "calendarDataVersion";

    private static final String DATA_FILE = "calendar_data.json";

    private final Context context;

    public DataManager(Context context) {
        // Only the application context is kept, so a DataManager built from an activity does not
        // hold that activity.
        this.context = context.getApplicationContext();
    }

    /** The note of the calendar's day; one with null notes when the day has none. */
    public CalendarNotes getCalendarNotes(Calendar calendar) {
        CalendarNotes notes = CalendarNotesRepository.getNotesForDate(calendar);
        // Never null: a day without a note gets an empty object, so callers check its notes field
        // instead.
        return notes != null ? notes : new CalendarNotes();
    }

    /** The birthdays whose month and day are the calendar's. */
    public List<Birthday> getBirthdays(Calendar calendar) {
        // Calendar.MONTH is 0-based, so March (2) becomes 3, as the database query expects.
        return CalendarDatabase.getInstance(context).getBirthdays(calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Downloads that version of the calendar data, stores it and then its version. */
    public Completable updateCalendarData(String version) {
        return Completable.fromAction(() -> {
            String json = CalendarDataUpdater.get(context, "/data/" + version);
            // Parsing is only a check: malformed JSON throws here, before the file is opened, so
            // the stored data and version stay as they were.
            new Gson().fromJson(json, FestiveDay[].class);
            try (OutputStream out = context.openFileOutput(DATA_FILE, Context.MODE_PRIVATE)) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Saved last, so the version changes only after the file has been fully written.
            PreferenceUtils.putString(context, KEY_DATA_VERSION, version);
        });
    }

    /** The festive days of the stored calendar data; none before the first download. */
    public List<FestiveDay> getFestiveDays() throws IOException {
        try (InputStream in = context.openFileInput(DATA_FILE)) {
            // Arrays.asList gives a fixed-size list over the parsed array, so callers cannot add
            // or remove entries.
            return Arrays.asList(new Gson().fromJson(CalendarDataUpdater.readText(in), FestiveDay[].class));
        } catch (FileNotFoundException e) {
            // No file means no download has completed yet; this gives an empty, modifiable list.
            return new ArrayList<>();
        }
    }
}
