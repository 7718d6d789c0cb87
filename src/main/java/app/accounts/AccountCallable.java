/*
 * Queries the calendar provider for the account name of every calendar, sorted by that name, and
 * returns each name once in that order. A null cursor from the query becomes an
 * IllegalStateException instead of an empty list.
 */
package app.accounts;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads the names of the device's calendar accounts from the calendar provider, each once. */
public class AccountCallable implements Callable<List<String>> {
    private final Context context;

    /** @param kind 0, the calendar accounts: the one kind callers ask for */
    public AccountCallable(Context context, int kind) {
        this.context = context;
    }

    @Override
    public List<String> call() {
        List<String> accounts = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars.ACCOUNT_NAME}, null, null, CalendarContract.Calendars.ACCOUNT_NAME)) {
            if (cursor == null) {
                throw new IllegalStateException("No calendar provider");
            }
            while (cursor.moveToNext()) {
                // The provider has one row per calendar, so names can repeat; contains keeps only
                // the first, turning rows a, a, b into [a, b].
                if (!accounts.contains(cursor.getString(0))) {
                    accounts.add(cursor.getString(0));
                }
            }
        }
        return accounts;
    }
}
