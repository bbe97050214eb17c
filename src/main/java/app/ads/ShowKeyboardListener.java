/*
 * Asks for the soft keyboard for one input field as soon as the dialog appears. It uses the
 * activity's input method service and does nothing when that service is missing.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import telbedor.com.simmpleilluminancemeter.MainActivity;

public final class ShowKeyboardListener implements DialogInterface.OnShowListener {
    public final MainActivity activity;
    public final EditText input;

    public ShowKeyboardListener(MainActivity mainActivity, EditText editText) {
        this.activity = mainActivity;
        this.input = editText;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // A flags value of 0 asks for the keyboard without forcing it to stay open.
            inputMethodManager.showSoftInput(this.input, 0);
        }
    }
}
