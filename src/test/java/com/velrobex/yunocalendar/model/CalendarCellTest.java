/*
 * Tests CalendarCell, one day in the month grid: how its view type is chosen, weekday labels per
 * language, notes read from the database, lunar fields, the JSON round trip and the calendar-event
 * lookup. cell builds a July 2024 cell for a given day of month and passes null instead of an
 * empty list when no festive days are given. The tests share the application context, and so its
 * preferences and database.
 */
package com.velrobex.yunocalendar.model;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import calendarprovider.CalendarProviderStandIn;
import data.CalendarDatabase;
import lunar.LunarCalendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarCellTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static FestiveDay festive(boolean visible) {
        FestiveDay day = new FestiveDay();
        day.name = "Holiday";
        day.visible = visible;
        return day;
    }

    private CalendarCell cell(int day, FestiveDay... festive) {
        // In July 2024 the 3rd is a Wednesday, the 6th a Saturday and the 7th a Sunday.
        return new CalendarCell(new GregorianCalendar(2024, Calendar.JULY, day), false,
                festive.length == 0 ? null : new ArrayList<>(Arrays.asList(festive)), context);
    }

    @Test
    public void viewTypeFollowsVisibleFestiveDaysThenWeekday() {
        assertEquals(CalendarCell.VIEW_TYPE_NORMAL_DAY, cell(3).getType());
        assertEquals(CalendarCell.VIEW_TYPE_SATURDAY, cell(6).getType());
        // Hidden festive days do not count, so the Sunday keeps the Sunday type.
        assertEquals(CalendarCell.VIEW_TYPE_SUNDAY, cell(7, festive(false), festive(false)).getType());
        // One visible entry gives the single festive type even beside a hidden one, and it
        // outranks Sunday.
        assertEquals(CalendarCell.VIEW_TYPE_SINGLE_FESTIVE_DAY, cell(7, festive(true), festive(false)).getType());
        CalendarCell cell = cell(3, festive(true), festive(true));
        assertEquals(CalendarCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY, cell.getType());
        // The type is not recomputed by itself; after the list changes, updateViewType must be
        // called.
        cell.getFestiveDayArrayList().clear();
        cell.updateViewType();
        assertEquals(CalendarCell.VIEW_TYPE_NORMAL_DAY, cell.getType());
    }

    @Test
    public void weekdayLabelsFollowTheChosenLanguage() {
        CalendarCell monday = new CalendarCell(Calendar.MONDAY);
        // zh-tw and zh-hk share traditional labels, while plain zh gets simplified ones.
        String[][] expected = {{"en", "Mon"}, {"ja", "月"}, {"zh-tw", "週一"}, {"zh-hk", "週一"}, {"zh", "周一"}};
        for (String[] pair : expected) {
            // commit writes synchronously, so the label lookup sees the new language at once.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("key_pref_language", pair[0]).commit();
            assertEquals(pair[0], pair[1], monday.getWeekdayLabel(context));
        }
        // The Malay, English and Chinese labels stay fixed whatever the language preference holds
        // (zh at this point).
        assertEquals("Isn", monday.getMalayWeekdayLabel(context));
        assertEquals("Mon", monday.getEnglishWeekdayLabel(context));
        assertEquals("一", monday.getChineseWeekdayLabel(context));
        // The no-argument constructor yields a Saturday cell, as its Malay label shows.
        assertEquals("Sab", new CalendarCell().getMalayWeekdayLabel(context));
    }

    @Test
    public void cellReadsTheStoredNoteOfItsDate() {
        CalendarDatabase.getInstance(context).getWritableDatabase().execSQL(
                "INSERT INTO notes (id, notes) VALUES (?, ?), (?, ?)", new Object[]{"20240703", "Dentist", "20240704", ""});
        assertEquals("Dentist", cell(3).getNotes());
        assertNull(cell(4).getNotes());
        assertNull(cell(5).getNotes());
    }

    @Test
    public void lunarDateSetsChineseDateAndFlags() {
        LunarCalendar lunar = new LunarCalendar();
        CalendarCell cell = cell(3);
        // 10 February 2024 is lunar 1/1 and 24 February is 1/15; the cell keeps the very lunar
        // object it is given and formats its date as month/day.
        lunar.setDate(2024, Calendar.FEBRUARY, 10);
        cell.setMyLunarObject(lunar.date);
        assertEquals("1/1", cell.getChineseDate());
        assertTrue(cell.isChineseFirstOfMonth());
        assertFalse(cell.isChineseFifteenOfMonth());
        assertSame(lunar.date, cell.getMyLunarObject());
        lunar.setDate(2024, Calendar.FEBRUARY, 24);
        cell.setMyLunarObject(lunar.date);
        assertEquals("1/15", cell.getChineseDate());
        assertFalse(cell.isChineseFirstOfMonth());
        assertTrue(cell.isChineseFifteenOfMonth());
    }

    @Test
    public void jsonKeepsTheFields() {
        CalendarCell cell = cell(3, festive(true));
        cell.setNotes("Dentist");
        LunarCalendar lunar = new LunarCalendar();
        lunar.setDate(2024, Calendar.JULY, 3);
        cell.setMyLunarObject(lunar.date);
        // The JSON round trip keeps type, time, notes, festive names and lunar date; 3 July 2024
        // is lunar day 28.
        CalendarCell copy = CalendarCell.fromJson(cell.toJson());
        assertEquals(CalendarCell.VIEW_TYPE_SINGLE_FESTIVE_DAY, copy.getType());
        assertEquals(cell.getDateTime().getTimeInMillis(), copy.getDateTime().getTimeInMillis());
        assertEquals("Dentist", copy.getNotes());
        assertEquals("Holiday", copy.getFestiveDayArrayList().get(0).name);
        assertEquals(cell.getChineseDate(), copy.getChineseDate());
        assertEquals(28, copy.getMyLunarObject().day);
    }

    @Test
    public void calendarEventsOfTheDateReachTheListener() {
        // Registers a content provider under the calendar authority, so the resolver's inserts and
        // queries reach it.
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        // Two events fall on the 3rd, one late at 23:30, and one starts at midnight on the 4th;
        // only the first two may be reported, so the day's window ends before midnight.
        long[] starts = {new GregorianCalendar(2024, Calendar.JULY, 3, 9, 0).getTimeInMillis(),
                new GregorianCalendar(2024, Calendar.JULY, 3, 23, 30).getTimeInMillis(),
                new GregorianCalendar(2024, Calendar.JULY, 4).getTimeInMillis()};
        for (int i = 0; i < starts.length; i++) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.TITLE, "Event " + i);
            values.put(CalendarContract.Events.DTSTART, starts[i]);
            context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        }
        List<List<String>> received = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        cell(3).getCalendarEvents(activity, received::add);
        // The lookup answers asynchronously; the loop idles the main looper for up to about five
        // seconds until a result arrives.
        for (int i = 0; i < 500 && received.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertEquals(Arrays.asList("Event 0", "Event 1"), received.get(0));
    }
}
