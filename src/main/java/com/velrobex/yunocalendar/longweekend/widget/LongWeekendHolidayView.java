/*
 * Inflates the holiday block layout and caches its name text, remarks text and grid. The month
 * item view writes the name and remarks and adds one day card per long-weekend day to the grid.
 */
package com.velrobex.yunocalendar.longweekend.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrobex.newyorkcalendar.R;

public class LongWeekendHolidayView extends RelativeLayout {

    public TextView tvHolidayName;
    public TextView tvRemarks;
    public GridLayout gridLayout;


    public LongWeekendHolidayView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_long_weekend_holiday,this);
        tvHolidayName = (TextView) findViewById(R.id.text_view_holiday);
        tvRemarks = (TextView) findViewById(R.id.text_view_remarks);

        // The grid only receives day views from outside; this class adds none itself.
        gridLayout = (GridLayout) findViewById(R.id.grid_layout);

    }

    public GridLayout getGridLayout() {
        return gridLayout;
    }

    public TextView getTvHolidayName() {
        return tvHolidayName;
    }

    public TextView getTvRemarks() {
        return tvRemarks;
    }
}
