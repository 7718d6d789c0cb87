/*
 * Adds no behaviour; CalendarSettingChangeListener handles the Jawa dates setting.
 */
package app.settings;

public class JawaDatesChangeListener extends CalendarSettingChangeListener {
    public JawaDatesChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
