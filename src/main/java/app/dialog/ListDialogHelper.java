/*
 * Shows the items, copied to an array, as a plain list under the title; the listener gets the
 * tapped position, after which the dialog closes.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

/** A dialog listing items to pick one from. */
public class ListDialogHelper {

    public static void show(Activity activity, int titleRes, ArrayList<String> items,
                            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setItems(items.toArray(new String[0]), listener)
                .show();
    }
}
