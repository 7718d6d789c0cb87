/*
 * Builds LongWeekendMonthItemView from hand-made model objects and checks the child views it
 * creates, their backgrounds and the click callbacks. weekend packs each day as a triple of day of
 * month, day-of-week constant and type, and view wraps the weekends in a month titled April 2025.
 * The shared listener records every tap in taps, so one list shows the order of clicks. Colors are
 * read through the current state of selector drawables, so pressed and resting states can be told
 * apart.
 */
package com.velrobex.yunocalendar.longweekend.widget;

import static java.util.Calendar.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;
import com.velrobex.newyorkcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import listener.LongWeekendItemListener;

@RunWith(RobolectricTestRunner.class)
public class LongWeekendMonthItemViewTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> taps = new ArrayList<>();
    /**
     * Each callback appends its argument, so taps holds days, weekends and months in the order
     * they were clicked.
     */
    private final LongWeekendItemListener listener = new LongWeekendItemListener() {
        public void onLongWeekendDayClick(LongWeekend w, LongWeekendDay d) { taps.add(d); }
        public void onLongWeekendClick(LongWeekend w) { taps.add(w); }
        public void onMonthNameClick(LongWeekendMonth m) { taps.add(m); }
    };

    private static LongWeekend weekend(String name, String remarks, int... dayDowType) {
        LongWeekend w = new LongWeekend();
        w.holidayName = name;
        w.remarks = remarks;
        // Steps by three, so dayDowType must hold whole triples; a partial one would index past
        // the end.
        for (int i = 0; i < dayDowType.length; i += 3) {
            LongWeekendDay d = new LongWeekendDay();
            d.day = dayDowType[i];
            d.dayOfWeek = dayDowType[i + 1];
            d.type = dayDowType[i + 2];
            w.longWeekendDayArrayList.add(d);
        }
        return w;
    }

    private static int color(Drawable d) {
        // getCurrent picks the drawable for the selector's present state, which must be a plain
        // color.
        return ((ColorDrawable) d.getCurrent()).getColor();
    }

    private LongWeekendMonthItemView view(Context context, LongWeekend... weekends) {
        LongWeekendMonth month = new LongWeekendMonth();
        month.monthTitle = "April 2025";
        month.longWeekends.addAll(Arrays.asList(weekends));
        return new LongWeekendMonthItemView(context, 600, listener, month);
    }

    @Test
    public void showsWeekendsAndReportsTaps() {
        // Type values 2, 0, 1 and 7 map to the leave, holiday, weekend and weekend backgrounds
        // checked below, so 7 shares the weekend background with 1.
        LongWeekend easter = weekend("Easter", "Take Thursday off", 17, THURSDAY, 2, 18, FRIDAY, 0, 19, SATURDAY, 1, 20, SUNDAY, 7);
        LongWeekend anzac = weekend("Anzac Day", "", 25, FRIDAY, 0, 26, SATURDAY, 1, 27, SUNDAY, 1);
        LongWeekendMonthItemView view = view(activity, easter, anzac);
        activity.setContentView(view);

        assertEquals("April 2025", view.tvMonthName.getText().toString());
        // Two weekends give four children, with the holiday blocks at indices 0 and 2, so each
        // block is followed by one more child.
        assertEquals(4, view.flowLayout.getChildCount());
        LongWeekendHolidayView first = (LongWeekendHolidayView) view.flowLayout.getChildAt(0);
        LongWeekendHolidayView second = (LongWeekendHolidayView) view.flowLayout.getChildAt(2);
        assertEquals("Easter", first.getTvHolidayName().getText().toString());
        assertEquals("Take Thursday off", first.getTvRemarks().getText().toString());
        assertEquals(View.VISIBLE, first.getTvRemarks().getVisibility());
        assertEquals("Anzac Day", second.getTvHolidayName().getText().toString());
        // An empty remarks string hides the remarks view.
        assertEquals(View.GONE, second.getTvRemarks().getVisibility());
        assertEquals(3, second.getGridLayout().getChildCount());

        String[] names = {"THU", "FRI", "SAT", "SUN"};
        int[] backgrounds = {R.drawable.bg_long_weekend_leave_selector, R.drawable.bg_long_weekend_holiday_selector,
                R.drawable.bg_long_weekend_weekends_selector, R.drawable.bg_long_weekend_weekends_selector};
        assertEquals(4, first.getGridLayout().getChildCount());
        for (int i = 0; i < 4; i++) {
            LongWeekendDayView tile = (LongWeekendDayView) first.getGridLayout().getChildAt(i);
            assertEquals(names[i], tile.getTvDayOfWeek().getText().toString());
            assertEquals(String.valueOf(17 + i), tile.getTvDayOfMonth().getText().toString());
            // Each tile's resting color must equal the resting color of the selector that its day
            // type maps to.
            assertEquals(color(activity.getDrawable(backgrounds[i])), color(tile.getRelativeLayout().getBackground()));
        }
        // Without these checks that the selectors differ, the loop above could pass with a wrong
        // mapping.
        assertNotEquals(color(activity.getDrawable(backgrounds[0])), color(activity.getDrawable(backgrounds[1])));
        assertNotEquals(color(activity.getDrawable(backgrounds[1])), color(activity.getDrawable(backgrounds[2])));
        LongWeekendDayView pressed = (LongWeekendDayView) first.getGridLayout().getChildAt(1);
        pressed.setPressed(true);
        // A pressed tile shows a color other than the holiday selector's resting color.
        assertNotEquals(color(activity.getDrawable(backgrounds[1])), color(pressed.getRelativeLayout().getBackground()));

        pressed.performClick();
        second.performClick();
        view.tvMonthName.performClick();
        // A day tile reports its day, a holiday block reports its weekend, and the month title
        // reports the month object held by the view.
        assertEquals(Arrays.asList(easter.longWeekendDayArrayList.get(1), anzac, view.longWeekendMonth), taps);
    }

    @Test
    public void weekdayNameFollowsContextLocale() {
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(Locale.JAPAN);
        // Null remarks are accepted, and the Japanese context makes Tuesday show as its
        // one-character short name.
        LongWeekendMonthItemView view = view(activity.createConfigurationContext(config), weekend("Showa Day", null, 29, TUESDAY, 0));
        LongWeekendHolidayView block = (LongWeekendHolidayView) view.flowLayout.getChildAt(0);
        assertEquals("火", ((LongWeekendDayView) block.getGridLayout().getChildAt(0)).getTvDayOfWeek().getText().toString());
    }
}
