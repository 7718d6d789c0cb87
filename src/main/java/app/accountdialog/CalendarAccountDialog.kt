/*
 * Lets the user pick the owner calendar account from the device's account names, with the saved
 * owner preselected, and stores the pick through CalendarPrefs. The companion show sets the
 * dismiss listener, and onDismiss passes the close on to it after the fragment's own handling.
 */
package app.accountdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.accounts.AccountCallable
import app.prefs.CalendarPrefs
import com.velrobex.newyorkcalendar.R

/** Lists the device's calendar accounts; the one chosen is saved as the owner account. */
class CalendarAccountDialog : DialogFragment() {
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val accounts = AccountCallable(requireContext(), 0).call()
        val owner = CalendarPrefs.getOwnerAccount(requireContext())
        // indexOf is -1 when no owner is saved or the saved one is no longer listed, and the list
        // then opens with nothing checked.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.pref_calendar_owner_account_title)
            .setSingleChoiceItems(accounts.toTypedArray(), accounts.indexOf(owner)) { dialog, which ->
                CalendarPrefs.setOwnerAccount(requireContext(), accounts[which])
                // Dismissing also runs onDismiss, so the caller's listener hears of the close
                // after the new owner is stored.
                dialog.dismiss()
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    companion object {
        fun show(fragmentManager: FragmentManager, dismissListener: DialogInterface.OnDismissListener) {
            val dialog = CalendarAccountDialog()
            dialog.dismissListener = dismissListener
            dialog.show(fragmentManager, "CalendarAccountDialog")
        }
    }
}
