/*
 * Inflates the long-weekend day card layout into this CardView and caches its container and two
 * text views. The month item view fills these with a weekday name and a day number, then tints the
 * card through the container's background.
 */
package com.velrobex.yunocalendar.longweekend.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velrobex.newyorkcalendar.R;

public class LongWeekendDayView extends CardView {

    public RelativeLayout relativeLayout;
    public TextView tvDayOfWeek;
    public TextView tvDayOfMonth;


    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    /**
     * Passes a null attribute set to the CardView constructor, so no XML attributes apply. The
     * three lookups below find views that exist only after the inflate call.
     */
    public LongWeekendDayView(Context context) {
        super(context,null);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_long_weekend_day,this);

        relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        tvDayOfWeek = (TextView) findViewById(R.id.text_view_day_of_week);
        tvDayOfMonth = (TextView) findViewById(R.id.text_view_day_of_month);
    }

    public TextView getTvDayOfMonth() {
        return tvDayOfMonth;
    }

    public TextView getTvDayOfWeek() {
        return tvDayOfWeek;
    }
}
