/*
 * One class serves both callbacks of the account load, switched by type: built with 0 it casts its
 * input to a list, built with anything else it ignores its input and shows a toast. It writes into
 * the fragment's ownerAccountPref, so that field must be set first.
 */
package app.settings;

import android.text.TextUtils;
import android.widget.Toast;

import com.velrobex.newyorkcalendar.R;

import java.util.List;

import app.prefs.CalendarPrefs;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the calendar account load's outcome. Type 0: the accounts; the owner account preference
 * shows the chosen owner, or all accounts while none is chosen. Type 1: the load failed; the user is told.
 */
public class OwnerAccountConsumer implements Consumer<Object> {
    public final CalendarUiSettingsFragment fragment;
    public final int type;

    public OwnerAccountConsumer(CalendarUiSettingsFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void accept(Object result) {
        if (type == 0) {
            List<?> accounts = (List<?>) result;
            String owner = CalendarPrefs.getOwnerAccount(fragment.requireContext());
            // Example: accounts a and b with no saved owner give the summary a, b; a saved a gives
            // just a.
            fragment.ownerAccountPref.setSummary(accounts.contains(owner) ? owner : TextUtils.join(", ", accounts));
        } else {
            Toast.makeText(fragment.requireContext(), R.string.calendar_accounts_load_failed, Toast.LENGTH_LONG).show();
        }
    }
}
