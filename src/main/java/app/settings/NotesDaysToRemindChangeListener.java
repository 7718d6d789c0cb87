/*
 * A named subclass with no code of its own; DaysToRemindChangeListener does all the work.
 */
package app.settings;

/** Saves the notes day selection and shows it as its summary. */
public class NotesDaysToRemindChangeListener extends DaysToRemindChangeListener {

    public NotesDaysToRemindChangeListener(ReminderSettingsFragment fragment) {
        super(fragment);
    }
}
