/*
 * The callbacks a long-weekend month row reports taps through; the three click listener classes
 * each call one of them with the data bound to the tapped part.
 */
package listener;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;

/** Taps on a long-weekend month row: a day tile, a holiday block or the month title. */
public interface LongWeekendItemListener {

    void onLongWeekendDayClick(LongWeekend longWeekend, LongWeekendDay longWeekendDay);

    void onLongWeekendClick(LongWeekend longWeekend);

    void onMonthNameClick(LongWeekendMonth longWeekendMonth);
}
