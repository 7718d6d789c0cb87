/*
 * Adds nothing to CalendarSettingChangeListener; the birthday icon setting uses its shared
 * behaviour.
 */
package app.settings;

public class BirthdayIconChangeListener extends CalendarSettingChangeListener {
    public BirthdayIconChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
