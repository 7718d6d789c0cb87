/*
 * Inherits all change handling from CalendarSettingChangeListener without adding any.
 */
package app.settings;

public class HorseRacingIconChangeListener extends CalendarSettingChangeListener {
    public HorseRacingIconChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
