/*
 * Runs the click action that which picks on the DialogManager owning the dialogs: it either closes
 * one of that manager's dialogs or opens a confirm dialog.
 */
package app.ads;

import android.content.DialogInterface;

import telbedor.com.simmpleilluminancemeter.MainActivity;

// Click handler shared by several dialogs; the index given at construction picks the action.
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int which;
    public final DialogManager owner;

    public DialogClickListener(DialogManager dialog, int theWhich) {
        which = theWhich;
        owner = dialog;
    }

    @Override
    public void onClick(DialogInterface theDialog, int clickedItem) {
        // 0 checks for a pending record and closes the menu dialog, 1 closes the error dialog, 2
        // opens a confirm dialog, and any other value closes the list dialog.
        switch (which) {
            case 0: {
                ((MainActivity)owner.formatHelper).checkPendingRecord();
                owner.menuDialog.dismiss();
                break;
            }
            case 1: {
                owner.errorDialog.dismiss();
                break;
            }
            case 2: {
                MainActivity detailActivity = (MainActivity)owner.detailHelper;

                DialogManager dialogManager = new DialogManager();
                // The new manager becomes the activity's active dialog and is wired to the
                // activity before its dialog is shown.
                detailActivity.activeDialog = dialogManager;
                dialogManager.hostActivity = detailActivity;
                dialogManager.parentActivity = detailActivity;
                dialogManager.showConfirmDialog(detailActivity, null, null, null, true);

                break;
            }
            default: {
                owner.listDialog.dismiss();
                break;
            }
        }
    }
}
