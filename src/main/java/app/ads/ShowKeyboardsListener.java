/*
 * When the dialog appears, asks the input method service to show the soft keyboard for the first
 * field and then for the second. Each request is skipped if the service is missing.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardsListener implements DialogInterface.OnShowListener {
    /**
     * Any Context that provides the input method service will do; unlike ShowKeyboardListener, no
     * activity is needed.
     */
    public final Context context;
    public final EditText firstInput;
    public final EditText secondInput;

    public ShowKeyboardsListener(Context context, EditText editText, EditText editText2) {
        this.context = context;
        this.firstInput = editText;
        this.secondInput = editText2;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The service is looked up again before each request, so each field's request is checked
        // on its own.
        InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this.firstInput, 0);
        }
        InputMethodManager inputMethodManager2 = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager2 != null) {
            inputMethodManager2.showSoftInput(this.secondInput, 0);
        }
    }
}
