/*
 * No behaviour of its own; CalendarSettingChangeListener handles the moon phase setting.
 */
package app.settings;

public class MoonPhaseChangeListener extends CalendarSettingChangeListener {
    public MoonPhaseChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
