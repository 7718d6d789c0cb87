/*
 * A one-method callback handing over a day's event titles as a list.
 */
package calendarevent;

import java.util.List;

/** Receives the titles of the device calendar's events on a day. */
public interface EventListener {
    void gotCalendarEvents(List<String> eventNames);
}
