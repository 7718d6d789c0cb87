/*
 * Adds nothing; the school holidays setting uses CalendarSettingChangeListener's shared handling.
 */
package app.settings;

public class SchoolHolidaysChangeListener extends CalendarSettingChangeListener {
    public SchoolHolidaysChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
