/*
 * Inherits everything from CalendarSettingChangeListener for the festival image setting.
 */
package app.settings;

public class FestivalImageChangeListener extends CalendarSettingChangeListener {
    public FestivalImageChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
