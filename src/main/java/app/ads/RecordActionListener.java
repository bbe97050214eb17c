package app.ads;

import android.content.DialogInterface;

import telbedor.com.simmpleilluminancemeter.MainActivity;

// Opens the menu dialog for an entry: case 0 with a copy of the entry whose type is 0,
// otherwise with the entry itself, closing the list dialog.
public final class RecordActionListener implements DialogInterface.OnClickListener {

    public final int which;
    public final DialogManager owner;
    public final MeasurementRecord config;

    public RecordActionListener(DialogManager dialog, MeasurementRecord theConfig, int theWhich) {
        which = theWhich;
        owner = dialog;
        config = theConfig;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Case 0 leaves the list dialog open; the default case closes it.
        switch (which) {
            case 0: {
                // settingsHelper must be a MainActivity.
                MainActivity settingsActivity = (MainActivity)owner.settingsHelper;

                DialogManager dialog1 = new DialogManager();
                settingsActivity.activeDialog = dialog1;
                dialog1.labelHelper = settingsActivity;
                dialog1.hintHelper = settingsActivity;
                dialog1.colorHelper = settingsActivity;
                dialog1.detailHelper = settingsActivity;
                dialog1.formatHelper = settingsActivity;

                // Each value goes back into its own field through the 15-argument constructor;
                // only type becomes 0, which serialize turns into "".
                MeasurementRecord config2 = new MeasurementRecord(0, config.startDate, config.startTime, config.endDate, config.endTime, config.label, config.note,
                        config.mean, config.max, config.min, config.offset, config.rawMean, config.rawMax, config.rawMin, config.sensorRange);
                dialog1.showMenuDialog(settingsActivity, config2);

                break;
            }
            default: {
                MainActivity sortActivity = (MainActivity)owner.sortHelper;

                DialogManager dialog2 = new DialogManager();
                sortActivity.activeDialog = dialog2;
                dialog2.labelHelper = sortActivity;
                dialog2.hintHelper = sortActivity;
                dialog2.colorHelper = sortActivity;
                dialog2.detailHelper = sortActivity;
                dialog2.formatHelper = sortActivity;
                dialog2.showMenuDialog(sortActivity, config);
                owner.listDialog.dismiss();
                break;
            }
        }
    }
}
