/*
 * Parses the stored date with BASIC_ISO_DATE; a date not in yyyyMMdd form throws
 * DateTimeParseException.
 */
package birthday;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class BirthdayDates {

    /** The birthday's stored yyyyMMdd date. */
    public static LocalDate toLocalDate(Birthday birthday) {
        return LocalDate.parse(birthday.date, DateTimeFormatter.BASIC_ISO_DATE);
    }
}
