/*
 * Serves two buttons, picked by action. Action 0 moves from the list dialog to a confirm dialog
 * for the given record, and any other value moves from the choice dialog back to the list dialog.
 * Each path makes a new DialogManager the activity's active dialog and shows the next dialog. Only
 * then does it dismiss the dialog that was open.
 */
package app.ads;

import android.content.DialogInterface;

import telbedor.com.simmpleilluminancemeter.MainActivity;

import java.util.ArrayList;

public final class RecordListButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DialogManager manager;
    public final ArrayList items;
    public final MeasurementRecord record;

    public RecordListButtonListener(DialogManager dialogManager, ArrayList arrayList, MeasurementRecord measurementRecord, int i) {
        this.action = i;
        this.manager = dialogManager;
        this.items = arrayList;
        this.record = measurementRecord;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                DialogManager dialogManager = this.manager;
                // The helper field holds the activity and is cast back to MainActivity to reach
                // activeDialog and the dialog methods.
                MainActivity mainActivity = (MainActivity) dialogManager.resultHelper;
                DialogManager confirmManager = new DialogManager();
                mainActivity.activeDialog = confirmManager;
                confirmManager.hostActivity = mainActivity;
                confirmManager.parentActivity = mainActivity;
                // The list and record pass through with no original record and all set to false,
                // unlike the menu's delete-all call.
                confirmManager.showConfirmDialog(mainActivity, this.items, null, this.record, false);
                // Action 0 closes the manager's listDialog, so it must come from a manager that
                // showed the list dialog.
                dialogManager.listDialog.dismiss();
                return;
            default:
                DialogManager dialogManager2 = this.manager;
                MainActivity mainActivity2 = (MainActivity) dialogManager2.unitHelper;
                DialogManager listManager = new DialogManager();
                mainActivity2.activeDialog = listManager;
                listManager.fileHelper = mainActivity2;
                listManager.resultHelper = mainActivity2;
                listManager.sortHelper = mainActivity2;
                listManager.showListDialog(mainActivity2, this.items, this.record);
                // Any other action closes choiceDialog instead, so the manager must have shown the
                // choice dialog.
                dialogManager2.choiceDialog.dismiss();
                return;
        }
    }
}
