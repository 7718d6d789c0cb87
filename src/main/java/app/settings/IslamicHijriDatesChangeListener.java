/*
 * Only passes its fragment up; CalendarSettingChangeListener does the summary and announcement.
 */
package app.settings;

public class IslamicHijriDatesChangeListener extends CalendarSettingChangeListener {
    public IslamicHijriDatesChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
