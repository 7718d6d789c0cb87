/*
 * Inherits the list summary and announcement from CalendarSettingChangeListener unchanged.
 */
package app.settings;

public class LayoutOrientationChangeListener extends CalendarSettingChangeListener {
    public LayoutOrientationChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
