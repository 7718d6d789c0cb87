/*
 * Only passes its fragment up; CalendarSettingChangeListener handles the start month setting.
 */
package app.settings;

public class ShowCurrentMonthOnStartChangeListener extends CalendarSettingChangeListener {
    public ShowCurrentMonthOnStartChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
