/*
 * Adds no behaviour; CalendarSettingChangeListener handles the Korean lunar dates setting.
 */
package app.settings;

public class KoreanLunarDatesChangeListener extends CalendarSettingChangeListener {
    public KoreanLunarDatesChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
