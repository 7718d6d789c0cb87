/*
 * A named subclass with no code of its own; DaysToRemindChangeListener does all the work.
 */
package app.settings;

/** Saves the birthday day selection and shows it as its summary. */
public class BirthdaysDaysToRemindChangeListener extends DaysToRemindChangeListener {

    public BirthdaysDaysToRemindChangeListener(ReminderSettingsFragment fragment) {
        super(fragment);
    }
}
