/*
 * No own behaviour; CalendarSettingChangeListener handles the Chinese lunar dates setting.
 */
package app.settings;

public class ChineseLunarDatesChangeListener extends CalendarSettingChangeListener {
    public ChineseLunarDatesChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
