/*
 * Formats the Calendar's date as yyyyMMdd and looks up that key in the database singleton, reached
 * through AppResources, so AppResources.init must have run.
 */
package calendarnotes;

import com.velrobex.yunocalendar.model.CalendarNotes;

import org.apache.commons.lang3.time.DateFormatUtils;

import java.util.Calendar;

import appcontext.AppResources;
import data.CalendarDatabase;

public class CalendarNotesRepository {

    /** The stored note of the calendar's day, or null. */
    public static CalendarNotes getNotesForDate(Calendar calendar) {
        return CalendarDatabase.getInstance(AppResources.context())
                .getNotes(DateFormatUtils.format(calendar, "yyyyMMdd"));
    }
}
