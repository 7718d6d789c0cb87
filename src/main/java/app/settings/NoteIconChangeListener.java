/*
 * Adds nothing to CalendarSettingChangeListener; the note icon setting uses its shared handling.
 */
package app.settings;

public class NoteIconChangeListener extends CalendarSettingChangeListener {
    public NoteIconChangeListener(CalendarUiSettingsFragment fragment) {
        super(fragment);
    }
}
