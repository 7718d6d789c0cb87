package calendarprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.CalendarContract;

/**
 * Stand-in for the device's calendar provider (CalendarContract, authority com.android.calendar),
 * a host that can't run here. It keeps the "calendars" and "events" tables in memory with the
 * CalendarContract columns the app reads; a run registers it with Robolectric:
 * {@code Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY)}.
 */
public class CalendarProviderStandIn extends ContentProvider {

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // With no database name the tables live in memory and vanish with the provider, whereas
        // the device's calendar provider keeps them on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE calendars (" + CalendarContract.Calendars._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + CalendarContract.Calendars.ACCOUNT_NAME + " TEXT, " + CalendarContract.Calendars.ACCOUNT_TYPE + " TEXT, "
                        + CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + " TEXT, " + CalendarContract.Calendars.OWNER_ACCOUNT + " TEXT)");
                db.execSQL("CREATE TABLE events (" + CalendarContract.Events._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + CalendarContract.Events.CALENDAR_ID + " INTEGER, " + CalendarContract.Events.TITLE + " TEXT, "
                        + CalendarContract.Events.DTSTART + " INTEGER, " + CalendarContract.Events.DTEND + " INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    /**
     * No permission is checked here, while the device's provider requires READ_CALENDAR to query
     * and WRITE_CALENDAR to change rows.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
