package app.ads;

import android.content.DialogInterface;

import telbedor.com.simmpleilluminancemeter.MainActivity;

// On cancel, opens the menu dialog for the entry and closes the list dialog.
public final class RecordListCancelListener implements DialogInterface.OnCancelListener {

    public final DialogManager dialog;
    public final MeasurementRecord config;

    public RecordListCancelListener(DialogManager theDialog, MeasurementRecord theConfig) {
        dialog = theDialog;
        config = theConfig;
    }

    /**
     * Acts like the default branch of RecordActionListener: reopens the menu dialog with the
     * unchanged entry, not a type-0 copy, and closes the list dialog. sortHelper must be a
     * MainActivity.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        MainActivity sortActivity = (MainActivity)dialog.sortHelper;

        DialogManager dialog1 = new DialogManager();
        sortActivity.activeDialog = dialog1;
        dialog1.labelHelper = sortActivity;
        dialog1.hintHelper = sortActivity;
        dialog1.colorHelper = sortActivity;
        dialog1.detailHelper = sortActivity;
        dialog1.formatHelper = sortActivity;
        dialog1.showMenuDialog(sortActivity, config);
        dialog.listDialog.dismiss();
    }
}
