/*
 * Relies fully on CalendarSettingChangeListener for the first day of week list.
 */
package app.settings;

public class FirstDayOfWeekChangeListener extends CalendarSettingChangeListener {
    public FirstDayOfWeekChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
