/*
 * Builds one month's section of the long-weekend list: a month title followed by a flow of holiday
 * blocks, each holding a grid of day cards. All the work happens in the constructor. It walks the
 * month's long weekends and then each weekend's days, creating a LongWeekendHolidayView per
 * weekend and a LongWeekendDayView per day. Day cards, holiday blocks and the month title each get
 * a click listener built from this view and the matching model objects, so clicks are handled
 * outside this class.
 */
package com.velrobex.yunocalendar.longweekend.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.LongWeekendItemListener;

import dateutil.DateNameUtils;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;
import com.velrobex.newyorkcalendar.R;

import org.apmem.tools.layouts.FlowLayout;

public class LongWeekendMonthItemView extends LinearLayout {

    public TextView tvMonthName;
    public FlowLayout flowLayout;
    public LongWeekendMonth longWeekendMonth;
    public LongWeekendItemListener listener;
    public LongWeekendMonthItemView(Context context, int maxWidth, LongWeekendItemListener listener, LongWeekendMonth longWeekendMonth) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_long_weekend_month_item, this);
        this.listener = listener;
        this.longWeekendMonth = longWeekendMonth;
        tvMonthName = (TextView) findViewById(R.id.text_view_month_name);

        flowLayout = (FlowLayout) findViewById(R.id.flow_layout);
        // The width is written in place into the flow layout's current params object.
        ViewGroup.LayoutParams lParams = flowLayout.getLayoutParams();
        lParams.width = maxWidth;


        tvMonthName.setText(longWeekendMonth.getMonthTitle());
        // Removes any children the inflated layout held before the blocks are added.
        flowLayout.removeAllViews();
        for(int i =0;i<longWeekendMonth.getLongWeekends().size();i++){
            LongWeekendHolidayView longWeekendHolidayView = new LongWeekendHolidayView(context);
            final LongWeekend longWeekend = longWeekendMonth.getLongWeekends().get(i);
            for(int j=0;j<longWeekend.getLongWeekendDayArrayList().size();j++){
                final LongWeekendDay longWeekendDay = longWeekend.getLongWeekendDayArrayList().get(j);
                LongWeekendDayView longWeekendDayView = new LongWeekendDayView(context);
                longWeekendDayView.getTvDayOfWeek().setText(DateNameUtils.getDayOfWeekName(context,longWeekendDay.getDayOfWeek()).toUpperCase());
                longWeekendDayView.getTvDayOfMonth().setText(String.valueOf(longWeekendDay.getDay()));
                // Type 0 gets the holiday background, 2 the leave background, and 1 or any other
                // value the weekend background. For example, a type of 5 falls to the default and
                // looks like a weekend day.
                switch(longWeekendDay.getType()) {
                    case 0:
                        longWeekendDayView.getRelativeLayout().setBackgroundResource(R.drawable.bg_long_weekend_holiday_selector);
                        break;
                    case 1:
                        longWeekendDayView.getRelativeLayout().setBackgroundResource(R.drawable.bg_long_weekend_weekends_selector);
                        break;
                    case 2:
                        longWeekendDayView.getRelativeLayout().setBackgroundResource(R.drawable.bg_long_weekend_leave_selector);
                        break;
                    default:
                        longWeekendDayView.getRelativeLayout().setBackgroundResource(R.drawable.bg_long_weekend_weekends_selector);
                        break;
                }

                longWeekendDayView.setOnClickListener(new LongWeekendDayClickListener(this,longWeekend,longWeekendDay));
                // Name and remarks are rewritten with the same values for every day of the
                // weekend. A weekend with an empty day list never writes them, so the inflated
                // layout's text stays.
                longWeekendHolidayView.getTvHolidayName().setText(longWeekend.getHolidayName());
                longWeekendHolidayView.getGridLayout().addView(longWeekendDayView);
                // Null or empty remarks hide the remarks view with GONE so it takes no space;
                // otherwise the text is set and shown.
                if(!TextUtils.isEmpty(longWeekend.getRemarks())){
                    longWeekendHolidayView.getTvRemarks().setText(longWeekend.getRemarks());
                    longWeekendHolidayView.getTvRemarks().setVisibility(VISIBLE);
                }else{
                    longWeekendHolidayView.getTvRemarks().setVisibility(GONE);
                }
            }
            longWeekendHolidayView.setOnClickListener(new LongWeekendClickListener(this,longWeekend));
            flowLayout.addView(longWeekendHolidayView);

            // A 20 by 20 spacer follows every holiday block, including the last one, to separate
            // blocks in the flow.
            View spaceView = new View(context);
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(20, 20);
            spaceView.setLayoutParams(layoutParams);
            flowLayout.addView(spaceView);
        }
        tvMonthName.setOnClickListener(new MonthNameClickListener(this));
    }

}
