/*
 * Inherits all change handling from CalendarSettingChangeListener without adding any.
 */
package app.settings;

public class TongshengChangeListener extends CalendarSettingChangeListener {
    public TongshengChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
