/*
 * Bound to one holiday block, it forwards taps to the listener of the row it belongs to.
 */
package com.velrobex.yunocalendar.longweekend.widget;

import android.view.View;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;

/** A holiday block's tap: hands its weekend to the row's listener. */
public class LongWeekendClickListener implements View.OnClickListener {

    public final LongWeekendMonthItemView view;
    public final LongWeekend longWeekend;

    public LongWeekendClickListener(LongWeekendMonthItemView view, LongWeekend longWeekend) {
        this.view = view;
        this.longWeekend = longWeekend;
    }

    @Override
    public void onClick(View v) {
        // Reads the row's listener at tap time, so it must be set before the first tap; a later
        // replacement is picked up.
        view.listener.onLongWeekendClick(longWeekend);
    }
}
