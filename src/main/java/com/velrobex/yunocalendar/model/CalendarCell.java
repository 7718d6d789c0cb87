/*
 * Holds the data behind one cell of a month grid: either a weekday header label or a day with its
 * date, festive days, school-holiday flag, stored notes and alternative-calendar dates. The view
 * type that picks the cell's layout comes first from the count of visible festive days and then
 * from the weekday. The day constructor computes it, and updateViewType computes it again after
 * the festive list changes. Lunar, Hijri and Javanese strings are not computed here; they arrive
 * through setters, and setMyLunarObject also derives the Chinese date string and the first and
 * fifteenth flags. Device calendar events are loaded on demand on a background thread, and cells
 * round-trip through JSON with Gson.
 */
package com.velrobex.yunocalendar.model;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velrobex.newyorkcalendar.R;

import calendarevent.EventListener;

import calendarnotes.CalendarNotesRepository;

import org.apache.commons.lang3.time.DateFormatUtils;

import gsonutil.GsonHelper;

import localeutil.LocaleUtils;

import lunar.LunarCalendar;

import moonphase.MoonPhase;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarCell {
    private static final String TAG = "CalendarCell";
    /**
     * View type codes; a cell from the no-argument constructor starts as VIEW_TYPE_EMPTY. Because
     * they are static, Gson leaves them out of the JSON.
     */
    public static int VIEW_TYPE_WEEKDAY_LABEL = 0;
    public static int VIEW_TYPE_NORMAL_DAY = 1;
    public static int VIEW_TYPE_SATURDAY = 2;
    public static int VIEW_TYPE_SUNDAY = 3;
    public static int VIEW_TYPE_SINGLE_FESTIVE_DAY = 4;
    public static int VIEW_TYPE_DOUBLE_FESTIVE_DAY = 5;
    public static int VIEW_TYPE_EMPTY = 6;

    /**
     * getDateTime returns this same object, while getCalendarEvents clones it before changing any
     * fields.
     */
    Calendar dateTime;

    private LunarCalendar.LunarDate myLunarObject;

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Stays null unless the repository returns non-empty notes for the date or setNotes is called.
     */
    private String notes;


    private String chineseDate;
    private String jawaDate;
    private String hijriDate;

    private String jawaPasaran;
    private String hijriMonth;
    private String hijriYear;
    private String hijriDayOfMonth;

    public boolean isChineseFirstOfMonth() {
        return isChineseFirstOfMonth;
    }

    public boolean isChineseFifteenOfMonth() {
        return isChineseFifteenOfMonth;
    }

    private boolean isChineseFirstOfMonth = false;
    private boolean isChineseFifteenOfMonth = false;

    public boolean isHijriFirstDayOfMonth() {
        return isHijriFirstDayOfMonth;
    }

    private boolean isHijriFirstDayOfMonth = false;

    public boolean isSchoolHoliday() {
        return isSchoolHoliday;
    }

    private MoonPhase moonPhase;

    private boolean isSchoolHoliday = false;


    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    private int weekday;
    private List<FestiveDay> festiveDayArrayList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    private int type = VIEW_TYPE_EMPTY ;

    public CalendarCell(){

    }

    public int getWeekday() {
        return weekday;
    }

    /**
     * Header-cell constructor. It sets only the weekday, which the label methods read as a
     * Calendar day constant from 1 (Sunday) to 7 (Saturday). dateTime stays null, so
     * updateViewType cannot run on such a cell.
     */
    public CalendarCell(int weekday) {
        this.type = VIEW_TYPE_WEEKDAY_LABEL;
        this.weekday = weekday;
    }


    public String getWeekdayLabel(Context act){
        // The tag comes from LocaleUtils, and the checks are case-sensitive substring matches. A
        // tag containing both zh and tw picks Taiwan symbols, one with zh and hk picks zh_HK, and
        // any other zh tag gets the generic Chinese symbols. Non-Chinese tags are passed whole as
        // the Locale language.
        String locale = LocaleUtils.getLocaleTag(act);
        DateFormatSymbols myDateSmybols = null;
        if(locale.contains("zh")){
            if(locale.contains("tw")){
                myDateSmybols = new DateFormatSymbols(Locale.TAIWAN);
            } else  if(locale.contains("hk")){
                Locale locHK = new Locale("zh","HK");
                myDateSmybols = new DateFormatSymbols(locHK);
            }else{
                myDateSmybols = new DateFormatSymbols(Locale.CHINESE);
            }

        }else{
            myDateSmybols = new DateFormatSymbols(new Locale(locale));
        }

        // getShortWeekdays is indexed by Calendar day constants, so weekday 1 yields the Sunday
        // short name; element 0 holds no weekday.
        String weekdayLabel = myDateSmybols.getShortWeekdays()[getWeekday()];

        return weekdayLabel;
    }

    public String getMalayWeekdayLabel(Context act){
        String weekdayLabel = "";
        // Maps 1 through 6 to Sunday through Friday; 7 and every other value, including
        // out-of-range ones, fall to the Saturday string. The English and Chinese variants below
        // use the same mapping.
        switch (getWeekday()){
            case 1:
                weekdayLabel = act.getString(R.string.weekday_label_sunday_malay);
                break;
            case 2:
                weekdayLabel = act.getString(R.string.weekday_label_monday_malay);
                break;
            case 3:
                weekdayLabel = act.getString(R.string.weekday_label_tuesday_malay);
                break;
            case 4:
                weekdayLabel = act.getString(R.string.weekday_label_wednesday_malay);
                break;
            case 5:
                weekdayLabel = act.getString(R.string.weekday_label_thursday_malay);
                break;
            case 6:
                weekdayLabel = act.getString(R.string.weekday_label_friday_malay);
                break;
            default:
                weekdayLabel = act.getString(R.string.weekday_label_saturday_malay);
                break;

        }

        return weekdayLabel;
    }

    public String getEnglishWeekdayLabel(Context act){
        String weekdayLabel = "";
        switch (getWeekday()){
            case 1:
                weekdayLabel = act.getString(R.string.weekday_label_sunday_english);
                break;
            case 2:
                weekdayLabel = act.getString(R.string.weekday_label_monday_english);
                break;
            case 3:
                weekdayLabel = act.getString(R.string.weekday_label_tuesday_english);
                break;
            case 4:
                weekdayLabel = act.getString(R.string.weekday_label_wednesday_english);
                break;
            case 5:
                weekdayLabel = act.getString(R.string.weekday_label_thursday_english);
                break;
            case 6:
                weekdayLabel = act.getString(R.string.weekday_label_friday_english);
                break;
            default:
                weekdayLabel = act.getString(R.string.weekday_label_saturday_english);
                break;

        }

        return weekdayLabel;
    }

    public String getChineseWeekdayLabel(Context act){
        String weekdayLabel = "";
        switch (getWeekday()){
            case 1:
                weekdayLabel = act.getString(R.string.weekday_label_sunday_chinese);
                break;
            case 2:
                weekdayLabel = act.getString(R.string.weekday_label_monday_chinese);
                break;
            case 3:
                weekdayLabel = act.getString(R.string.weekday_label_tuesday_chinese);
                break;
            case 4:
                weekdayLabel = act.getString(R.string.weekday_label_wednesday_chinese);
                break;
            case 5:
                weekdayLabel = act.getString(R.string.weekday_label_thursday_chinese);
                break;
            case 6:
                weekdayLabel = act.getString(R.string.weekday_label_friday_chinese);
                break;
            default:
                weekdayLabel = act.getString(R.string.weekday_label_saturday_chinese);
                break;

        }

        return weekdayLabel;
    }

    /**
     * Day-cell constructor. The festive list may be null, and only entries whose isVisible is true
     * count toward the type.
     */
    public CalendarCell(Calendar dateTime, boolean isSchoolHoliday, ArrayList<FestiveDay> tempFestiveDayArrayList, Context act){

        int vibleCount = 0;
        if(tempFestiveDayArrayList != null) {
            for(int i=0;i<tempFestiveDayArrayList.size();i++){
                if(tempFestiveDayArrayList.get(i).isVisible()){
                    vibleCount++;
                }
            }
        }




        // Festive days outrank the weekday. A Saturday with two visible festive days becomes
        // VIEW_TYPE_DOUBLE_FESTIVE_DAY, and with one it becomes single. With none, it is Saturday,
        // Sunday or normal by DAY_OF_WEEK.
        if(vibleCount >= 2) {
            this.type = VIEW_TYPE_DOUBLE_FESTIVE_DAY;
        } else if(vibleCount == 1) {
            this.type = VIEW_TYPE_SINGLE_FESTIVE_DAY;
        } else {
            if(dateTime.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY) {
                this.type = VIEW_TYPE_SATURDAY;
            } else if(dateTime.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY) {
                this.type = VIEW_TYPE_SUNDAY;
            } else {
                this.type = VIEW_TYPE_NORMAL_DAY;
            }
        }
        this.dateTime = dateTime;
        DateFormatUtils.format(dateTime.getTime(), "yyyyMMdd");
        // Notes are looked up from the repository by date once, at construction. Later changes
        // there are not seen unless setNotes is called.
        CalendarNotes tempNotes = CalendarNotesRepository.getNotesForDate(dateTime);
        if(tempNotes != null && !TextUtils.isEmpty(tempNotes.getNotes())){
                this.notes = tempNotes.getNotes();
        }


        this.isSchoolHoliday = isSchoolHoliday;

        /**
         * Festive Days
         */
        if(tempFestiveDayArrayList != null) {
            // The given list is kept by reference, so later changes the caller makes to it show
            // through getFestiveDayArrayList. Call updateViewType after such changes to refresh
            // the type.
            this.festiveDayArrayList = tempFestiveDayArrayList;
        } else {
            this.festiveDayArrayList = new ArrayList<FestiveDay>();
        }
    }

    public Calendar getDateTime() {
        return dateTime;
    }

    public List<FestiveDay> getFestiveDayArrayList() {
        return festiveDayArrayList;
    }

    /**
     * Recomputes the type from the current festive list with the same rules as the day
     * constructor. It reads dateTime, so it needs a day cell.
     */
    public void updateViewType() {
        int vibleCount = 0;
        if(festiveDayArrayList != null) {
            for(int i=0;i<festiveDayArrayList.size();i++){
                if(festiveDayArrayList.get(i).isVisible()){
                    vibleCount++;
                }
            }
        }

        if(vibleCount >= 2) {
            this.type = VIEW_TYPE_DOUBLE_FESTIVE_DAY;
        } else if(vibleCount == 1) {
            this.type = VIEW_TYPE_SINGLE_FESTIVE_DAY;
        } else {
            if(dateTime.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY) {
                this.type = VIEW_TYPE_SATURDAY;
            } else if(dateTime.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY) {
                this.type = VIEW_TYPE_SUNDAY;
            } else {
                this.type = VIEW_TYPE_NORMAL_DAY;
            }
        }
    }

    public String getChineseDate() {
        return chineseDate;
    }

    public String getJawaDate() {
        return jawaDate;
    }

    public String getHijriDate() {
        return hijriDate;
    }







    private void updateChineseDates(LunarCalendar.LunarDate lunO){
        // Builds month/day from the lunar fields: month 8 and day 15 give "8/15" and set the
        // fifteenth flag. The date object must not be null.
        chineseDate = lunO.month + "/" + lunO.day;
        isChineseFirstOfMonth = lunO.day == 1;
        isChineseFifteenOfMonth = lunO.day == 15;
    }


    public String getHijriMonth() {
        return hijriMonth;
    }

    public String getHijriYear() {
        return hijriYear;
    }

    public String getHijriDayOfMonth() {
        return hijriDayOfMonth;
    }

    /**
     * Collects the titles of device calendar events that start within this cell's local day and
     * hands them to the listener on the UI thread. The context must be an Activity, because the
     * result is posted with runOnUiThread.
     */
    public void getCalendarEvents(final Context context, final EventListener getEventListener) {
        Runnable runnable = new Runnable(){
            public void run() {
                List<String> eventNames = new ArrayList<String>();
                // Works on a clone so the cell's own dateTime is not moved to midnight or to the
                // next day.
                Calendar day = (Calendar) dateTime.clone();
                day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                day.set(Calendar.MILLISECOND, 0);
                long start = day.getTimeInMillis();
                // The end bound is the next midnight, and add rolls over months and years: 31
                // January gives 1 February. An event starting exactly at that midnight is excluded
                // by the strict less-than.
                day.add(Calendar.DAY_OF_MONTH, 1);
                // Only DTSTART is filtered, so an event that began on an earlier day and runs into
                // this one is not listed. Results come sorted by start time, and
                // try-with-resources closes the cursor.
                try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                        new String[]{CalendarContract.Events.TITLE}, CalendarContract.Events.DTSTART + " >= ? AND " + CalendarContract.Events.DTSTART + " < ?",
                        new String[]{String.valueOf(start), String.valueOf(day.getTimeInMillis())}, CalendarContract.Events.DTSTART)) {
                    // A null cursor gives an empty list, and the listener is still called. An
                    // exception from the query propagates out of run before the UI post, so the
                    // listener is not called in that case.
                    while (cursor != null && cursor.moveToNext()) {
                        eventNames.add(cursor.getString(0));
                    }
                }
                ((Activity) context). runOnUiThread(new Runnable() {
                    public void run() {

                        getEventListener.gotCalendarEvents(eventNames);
                    }
                });
            }
        };


        Thread t = new Thread(runnable);
        t.start();

    }

    public String getJawaPasaran() {
        return jawaPasaran;
    }

    public LunarCalendar.LunarDate getMyLunarObject() {
        return myLunarObject;
    }

    public  static CalendarCell fromJson(String JSONString){
        return  GsonHelper.fromJson(JSONString,CalendarCell.class);

    }

    public void setDateTime(Calendar dateTime) {
        this.dateTime = dateTime;
    }

    public void setMyLunarObject(LunarCalendar.LunarDate myLunarObject) {
        this.myLunarObject = myLunarObject;
        // Setting the lunar object also refreshes chineseDate and both lunar flags, overwriting
        // any value given earlier to setChineseDate.
        updateChineseDates(myLunarObject);
    }

    public void setChineseDate(String chineseDate) {
        this.chineseDate = chineseDate;
    }

    public void setJawaDate(String jawaDate) {
        this.jawaDate = jawaDate;
    }

    public void setHijriDate(String hijriDate) {
        this.hijriDate = hijriDate;
    }

    public void setJawaPasaran(String jawaPasaran) {
        this.jawaPasaran = jawaPasaran;
    }

    public void setHijriMonth(String hijriMonth) {
        this.hijriMonth = hijriMonth;
    }

    public void setHijriYear(String hijriYear) {
        this.hijriYear = hijriYear;
    }

    public void setHijriDayOfMonth(String hijriDayOfMonth) {
        this.hijriDayOfMonth = hijriDayOfMonth;
    }

    /**
     * A default Gson instance serializes all non-static, non-transient fields, including dateTime
     * and the festive list.
     */
    public String toJson(){
        Gson gson = new Gson();
        String x = gson.toJson(this);
        return x;
    }

}
