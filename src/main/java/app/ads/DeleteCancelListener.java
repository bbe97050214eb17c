/*
 * Moves to another dialog when its button is clicked, choosing which one from the records it was
 * given. With an original record it opens the choice dialog. With none, and not a new entry, it
 * opens the list dialog for the source record. With none on a new entry, it opens the message
 * dialog for a temporary slot. Each branch first makes a new DialogManager the activity's active
 * dialog and gives it the activity in the helper fields that dialog reads.
 */
package app.ads;

import android.content.DialogInterface;

import telbedor.com.simmpleilluminancemeter.MainActivity;
import telbedor.com.simmpleilluminancemeter.R;

import java.util.ArrayList;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final DialogManager manager;
    public final ArrayList items;
    public final MeasurementRecord original;
    public final MeasurementRecord source;
    public final boolean newEntry;

    public DeleteCancelListener(MeasurementRecord measurementRecord, MeasurementRecord measurementRecord2, DialogManager dialogManager, ArrayList arrayList, boolean newEntry) {
        this.manager = dialogManager;
        this.items = arrayList;
        this.original = measurementRecord;
        this.source = measurementRecord2;
        this.newEntry = newEntry;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.manager.parentActivity;
        ArrayList arrayList = this.items;
        MeasurementRecord measurementRecord = this.original;
        MeasurementRecord measurementRecord2 = this.source;
        if (measurementRecord == null) {
            if (!this.newEntry) {
                DialogManager listManager = new DialogManager();
                mainActivity.activeDialog = listManager;
                listManager.fileHelper = mainActivity;
                listManager.resultHelper = mainActivity;
                listManager.sortHelper = mainActivity;
                listManager.showListDialog(mainActivity, arrayList, measurementRecord2);
                return;
            }
            // The temporary slot comes from parsing a string resource. The message dialog opens
            // only when that parsed record has type 10; any other type ends the click with no
            // dialog shown.
            MeasurementRecord parse = MeasurementRecord.parse(mainActivity.getResources().getString(R.string.entry_key_slot_tmp));
            if (parse.type == 10) {
                DialogManager dialogManager2 = new DialogManager();
                mainActivity.activeDialog = dialogManager2;
                dialogManager2.settingsHelper = mainActivity;
                dialogManager2.detailHelper = mainActivity;
                dialogManager2.showMessageDialog(mainActivity, parse);
            }
            return;
        }
        // A non-null original takes priority: newEntry is not checked on this path.
        DialogManager choiceManager = new DialogManager();
        mainActivity.activeDialog = choiceManager;
        choiceManager.editHelper = mainActivity;
        choiceManager.dialogHelper = mainActivity;
        choiceManager.resultHelper = mainActivity;
        choiceManager.entryHelper = mainActivity;
        choiceManager.unitHelper = mainActivity;
        // The last argument is whether the activity is measuring at the moment of the click, not
        // when this listener was built.
        choiceManager.showChoiceDialog(mainActivity, arrayList, measurementRecord, measurementRecord2, mainActivity.isMeasuring());
    }
}
