/*
 * Bound to one day tile, it captures the weekend and the day when created and reports both when
 * the tile is tapped.
 */
package com.velrobex.yunocalendar.longweekend.widget;

import android.view.View;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;

/** A day tile's tap: hands its weekend and day to the row's listener. */
public class LongWeekendDayClickListener implements View.OnClickListener {

    public final LongWeekendMonthItemView view;
    public final LongWeekend longWeekend;
    public final LongWeekendDay longWeekendDay;

    public LongWeekendDayClickListener(LongWeekendMonthItemView view, LongWeekend longWeekend, LongWeekendDay longWeekendDay) {
        this.view = view;
        this.longWeekend = longWeekend;
        this.longWeekendDay = longWeekendDay;
    }

    @Override
    public void onClick(View v) {
        // Looks up the row's listener only now, so the row must have a listener set before any
        // tap; the weekend and day are the ones captured at binding, even if the row later shows
        // other data.
        view.listener.onLongWeekendDayClick(longWeekend, longWeekendDay);
    }
}
