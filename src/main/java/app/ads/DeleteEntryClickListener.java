/*
 * Clears stored entries once a delete is confirmed, by writing an empty string as the stored
 * value. A given record clears the slot for its type. With no record and all unset, the first five
 * label slots are cleared. With no record and all set, the pending save is dropped and a
 * measurement in progress is reset.
 */
package app.ads;

import android.content.DialogInterface;

import telbedor.com.simmpleilluminancemeter.MainActivity;

import java.util.ArrayList;

public final class DeleteEntryClickListener implements DialogInterface.OnClickListener {
    public final DialogManager manager;
    public final MeasurementRecord filterRecord;
    public final boolean all;

    public DeleteEntryClickListener(DialogManager dialogManager, MeasurementRecord measurementRecord, boolean all) {
        this.manager = dialogManager;
        this.filterRecord = measurementRecord;
        this.all = all;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.manager.hostActivity;
        ArrayList defaultLabels = MeasurementRecord.getDefaultLabels();
        MeasurementRecord measurementRecord = this.filterRecord;
        if (measurementRecord == null) {
            if (!this.all) {
                for (int slot = 0; slot < 5; slot++) {
                    AppUtils.saveStoredValue((String) defaultLabels.get(slot), "");
                }
                return;
            }
            mainActivity.clearPendingSave();
            if (!mainActivity.isIdle() && mainActivity.isMeasuring()) {
                mainActivity.resetMeasurement();
            }
            return;
        }
        // Types are 1-based here: type 1 clears the label at index 0, and type 5 clears the one at
        // index 4.
        AppUtils.saveStoredValue((String) defaultLabels.get(measurementRecord.type - 1), "");
    }
}
