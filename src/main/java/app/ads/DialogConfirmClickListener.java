package app.ads;

import android.content.DialogInterface;

import telbedor.com.simmpleilluminancemeter.MainActivity;

// Opens the menu dialog for an entry: case 0 with a copy of the entry whose type is 0,
// otherwise with the entry itself, closing the list dialog.
public final class DialogConfirmClickListener implements DialogInterface.OnClickListener {

    public final int which;
    public final DialogManager owner;
    public final MeasurementRecord config;

    public DialogConfirmClickListener(DialogManager dialog, MeasurementRecord theConfig, int theWhich) {
        which = theWhich;
        owner = dialog;
        config = theConfig;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Case 0 leaves the list dialog open; the default case closes it.
        switch (which) {
            case 0: {
                // settingsHelper must be a MainActivity; getClass() throws NullPointerException if
                // it is null.
                MainActivity settingsActivity = (MainActivity)owner.settingsHelper;
                settingsActivity.getClass();

                DialogManager dialog1 = new DialogManager();
                settingsActivity.activeDialog = dialog1;
                dialog1.labelHelper = settingsActivity;
                dialog1.hintHelper = settingsActivity;
                dialog1.colorHelper = settingsActivity;
                dialog1.detailHelper = settingsActivity;
                dialog1.formatHelper = settingsActivity;

                // The local names do not match the fields they hold: sensorId holds rangeMin, min
                // holds rangeMax, max holds lowLimit and lsb holds highLimit. Each value goes back
                // into its own field through the 15-argument constructor; only type becomes 0,
                // which serialize turns into "".
                int lux_EvDevMode = config.startDate;
                int devMode = config.rawMin;
                int viewId = config.sensorRange;
                int position = config.startTime;
                int device = config.endDate;
                int key = config.endTime;
                String name = config.label;
                String auth = config.note;
                int lab = config.mean;
                int sensorId = config.max;
                int min = config.min;
                int max = config.offset;
                int lsb = config.rawMean;
                int underline = config.rawMax;
                MeasurementRecord config2 = new MeasurementRecord(0, lux_EvDevMode, position, device, key, name, auth, lab, sensorId, min, max, lsb, underline, devMode, viewId);
                dialog1.showMenuDialog(settingsActivity, config2);

                break;
            }
            default: {
                MainActivity sortActivity = (MainActivity)owner.sortHelper;
                sortActivity.getClass();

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
