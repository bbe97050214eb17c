/*
 * Acts on a tap in the record menu by row position. Row 0 asks the activity for save options and
 * row 1 opens the edit dialog for the record. Row 2 copies a report text to the clipboard, and row
 * 3 opens the confirm dialog with no records and all set. Each helper field read from the manager
 * is cast back to MainActivity. The menu dialog is dismissed after every position, including any
 * past 3.
 */
package app.ads;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import telbedor.com.simmpleilluminancemeter.MainActivity;
import telbedor.com.simmpleilluminancemeter.R;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogManager manager;
    public final MeasurementRecord record;

    public MenuItemClickListener(DialogManager dialogManager, MeasurementRecord measurementRecord) {
        this.manager = dialogManager;
        this.record = measurementRecord;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DialogManager dialogManager = this.manager;
        MeasurementRecord measurementRecord = this.record;
        if (i == 0) {
            ((MainActivity) dialogManager.labelHelper).showSaveOptions(measurementRecord);
        } else if (i == 1) {
            MainActivity mainActivity = (MainActivity) dialogManager.hintHelper;
            // The edit dialog gets null for its list and first record, and this record last. Only
            // the helper fields that dialog reads are set on the new manager.
            DialogManager editManager = new DialogManager();
            mainActivity.activeDialog = editManager;
            editManager.optionsHelper = mainActivity;
            editManager.statusHelper = mainActivity;
            editManager.showEditDialog(mainActivity, null, null, measurementRecord);
        } else if (i == 2) {
            MainActivity mainActivity2 = (MainActivity) dialogManager.colorHelper;
            // fillReportText writes into this two-slot array, and only the second slot goes to the
            // clipboard.
            String[] strArr = {"", ""};
            mainActivity2.fillReportText(measurementRecord, strArr);
            Toast toast;
            // The toast text depends on whether the copy succeeded.
            if (AppUtils.copyToClipboard(strArr[1])) {
                toast = Toast.makeText(mainActivity2, mainActivity2.getResources().getString(R.string.text_toast_copied), Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(mainActivity2, mainActivity2.getResources().getString(R.string.text_toast_copy_failed), Toast.LENGTH_SHORT);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // Whether or not the copy worked, a running measurement is reset and the pending save
            // is dropped.
            if (!mainActivity2.isIdle() && mainActivity2.isMeasuring()) {
                mainActivity2.resetMeasurement();
            }
            mainActivity2.clearPendingSave();
        } else if (i == 3) {
            MainActivity mainActivity3 = (MainActivity) dialogManager.detailHelper;
            // A new manager becomes the activity's active dialog before the confirm dialog is
            // shown. Its hostActivity and parentActivity are set because the delete listeners read
            // them.
            DialogManager confirmManager = new DialogManager();
            mainActivity3.activeDialog = confirmManager;
            confirmManager.hostActivity = mainActivity3;
            confirmManager.parentActivity = mainActivity3;
            confirmManager.showConfirmDialog(mainActivity3, null, null, null, true);
        }
        dialogManager.menuDialog.dismiss();
    }
}
