/*
 * Restores the pending edit state through MainActivity.restorePending when the edit dialog's
 * cancel button is pressed, then hides the soft keyboard for both text fields and dismisses the
 * manager's edit dialog. Restoring happens first, so the activity's state is back in place before
 * the dialog closes.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import telbedor.com.simmpleilluminancemeter.MainActivity;

import java.util.ArrayList;

/**
 * Cancel-button handler for the edit dialog. It restores the pending state from the list and
 * both records, then closes the dialog.
 */
public final class RecordEditCancelListener implements DialogInterface.OnClickListener {
    /**
     * onClick casts this manager's statusHelper to MainActivity, so it must hold one;
     * RecordMenuItemListener sets it before showing the edit dialog. editDialog must also be
     * non-null here.
     */
    public final DialogManager manager;
    public final ArrayList items;
    public final MeasurementRecord newRecord;
    public final MeasurementRecord original;
    public final Context context;
    public final EditText titleInput;
    public final EditText valueInput;

    /**
     * The list and both records go to restorePending unchanged, in the order new record, then
     * original; the two fields are used only for their window tokens.
     */
    public RecordEditCancelListener(DialogManager dialogManager, ArrayList arrayList, MeasurementRecord measurementRecord, MeasurementRecord measurementRecord2, Context context, EditText editText, EditText editText2) {
        this.manager = dialogManager;
        this.items = arrayList;
        this.newRecord = measurementRecord;
        this.original = measurementRecord2;
        this.context = context;
        this.titleInput = editText;
        this.valueInput = editText2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogManager dialogManager = this.manager;
        ((MainActivity) dialogManager.statusHelper).restorePending(this.items, this.newRecord, this.original);
        Context context = this.context;
        // The keyboard is hidden for both fields before dismissing, because either field may have
        // had focus.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; then that field's hide step is skipped, but the dialog
        // is still dismissed.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.titleInput.getWindowToken(), 0);
        }
        InputMethodManager inputMethodManager2 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager2 != null) {
            inputMethodManager2.hideSoftInputFromWindow(this.valueInput.getWindowToken(), 0);
        }
        dialogManager.editDialog.dismiss();
    }
}
