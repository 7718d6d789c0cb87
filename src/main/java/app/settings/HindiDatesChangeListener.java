/*
 * No code of its own beyond passing the fragment to CalendarSettingChangeListener.
 */
package app.settings;

public class HindiDatesChangeListener extends CalendarSettingChangeListener {
    public HindiDatesChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
