/*
 * Forwards title taps; unlike the other row listeners it keeps no month of its own.
 */
package com.velrobex.yunocalendar.longweekend.widget;

import android.view.View;

/** The month title's tap: hands the row's month to the row's listener. */
public class MonthNameClickListener implements View.OnClickListener {

    public final LongWeekendMonthItemView view;

    public MonthNameClickListener(LongWeekendMonthItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The month is read from the row at tap time, so a rebound row reports its current month.
        view.listener.onMonthNameClick(view.longWeekendMonth);
    }
}
