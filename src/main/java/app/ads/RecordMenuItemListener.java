/*
 * Turns a tap in the choice list into one action: the edit dialog (dual mode only), an emailed
 * report, a saved record or the confirm dialog. Each action reaches MainActivity through a
 * different helper field of the manager. The choice dialog is closed afterwards.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import telbedor.com.simmpleilluminancemeter.MainActivity;

import java.util.ArrayList;

/**
 * Handles the choice list. When dualMode is set, an extra edit entry sits at position 0, so every
 * other entry moves down by one.
 */
public final class RecordMenuItemListener implements AdapterView.OnItemClickListener {
    /**
     * editHelper, dialogHelper, entryHelper and resultHelper are each cast to MainActivity, so
     * every one must be set; DeleteCancelListener sets all four on the manager it builds.
     */
    public final DialogManager manager;
    public final boolean dualMode;
    public final ArrayList items;
    /**
     * record1 is the one emailed or saved and is passed first to the edit and confirm dialogs;
     * record2 only goes second to those two dialogs.
     */
    public final MeasurementRecord record1;
    public final MeasurementRecord record2;

    public RecordMenuItemListener(MeasurementRecord measurementRecord, MeasurementRecord measurementRecord2, DialogManager dialogManager, ArrayList arrayList, boolean dualMode) {
        this.manager = dialogManager;
        this.dualMode = dualMode;
        this.items = arrayList;
        this.record1 = measurementRecord;
        this.record2 = measurementRecord2;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DialogManager dialogManager = this.manager;
        ArrayList arrayList = this.items;
        MeasurementRecord measurementRecord = this.record1;
        MeasurementRecord measurementRecord2 = this.record2;
        // With dualMode true, position 3 opens the confirm dialog; with it false, position 2 does,
        // and position 3 matches no branch.
        if (dualMode && i == 0) {
            MainActivity mainActivity = (MainActivity) dialogManager.editHelper;
            // The new manager becomes the activity's active dialog, and statusHelper is set before
            // showEditDialog because the edit dialog's cancel handlers cast it.
            DialogManager editManager = new DialogManager();
            mainActivity.activeDialog = editManager;
            editManager.optionsHelper = mainActivity;
            editManager.statusHelper = mainActivity;
            editManager.showEditDialog(mainActivity, arrayList, measurementRecord, measurementRecord2);
        } else if ((dualMode && i == 1) || (!dualMode && i == 0)) {
            ((MainActivity) dialogManager.dialogHelper).emailReport(measurementRecord);
        } else if ((dualMode && i == 2) || (!dualMode && i == 1)) {
            ((MainActivity) dialogManager.entryHelper).saveRecord(measurementRecord);
        } else if ((dualMode && i == 3) || (!dualMode && i == 2)) {
            MainActivity mainActivity4 = (MainActivity) dialogManager.resultHelper;
            // hostActivity and parentActivity are set before the confirm dialog is shown; the last
            // argument is always false here.
            DialogManager confirmManager = new DialogManager();
            mainActivity4.activeDialog = confirmManager;
            confirmManager.hostActivity = mainActivity4;
            confirmManager.parentActivity = mainActivity4;
            confirmManager.showConfirmDialog(mainActivity4, arrayList, measurementRecord, measurementRecord2, false);
        }
        // The choice dialog is dismissed for every position, including one that matches no branch.
        dialogManager.choiceDialog.dismiss();
    }
}
