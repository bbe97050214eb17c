/*
 * Runs one of three cancel actions, chosen by the which value given at construction, on the object
 * stored as target.
 */
package app.ads;

import android.content.DialogInterface;

import telbedor.com.simmpleilluminancemeter.MainActivity;

// Handles cancel (outside tap or back press) events for dialogs.
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int which;
    public final Object target;

    public DialogCancelListener(Object theTarget, int theWhich) {
        which = theWhich;
        target = theTarget;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Values 0 and 1 need target to be a DialogManager and any other value needs an
        // AboutDialog; a mismatched pair fails with ClassCastException.
        switch (which) {
            case 0:
                ((MainActivity)((DialogManager)target).formatHelper).checkPendingRecord();
                ((DialogManager)target).menuDialog.dismiss();
                break;
            case 1:
                ((DialogManager)target).messageDialog.show();
                break;
            default:
                ((AboutDialog)target).dismiss();
                break;
        }
    }
}
