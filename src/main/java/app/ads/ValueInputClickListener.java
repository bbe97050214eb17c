/*
 * Handles the buttons of the lux offset dialog by action code. Action 0 parses the field as an
 * integer. If it is in range, it stores it as an int preference under the illuminance-average key,
 * copies it to the activity's offsetLux and refreshes the display; if not, it reopens the input
 * dialog. Action 1 resets the offset to 0 the same way, and any other code only closes the dialog.
 * Every path hides the keyboard and dismisses the manager's inputDialog.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.MainActivity;
import telbedor.com.simmpleilluminancemeter.R;

import java.util.ArrayList;

public final class ValueInputClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DialogManager manager;
    public final EditText input;
    public final MainActivity activity;

    public ValueInputClickListener(DialogManager dialogManager, MainActivity mainActivity, EditText editText, int i) {
        this.action = i;
        this.manager = dialogManager;
        this.activity = mainActivity;
        this.input = editText;
    }

    /**
     * This constructor fixes the action at 0. It takes the field before the activity, the reverse
     * of the four-argument one.
     */
    public ValueInputClickListener(DialogManager dialogManager, EditText editText, MainActivity mainActivity) {
        this.action = 0;
        this.manager = dialogManager;
        this.input = editText;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.input;
        Context context = this.activity;
        DialogManager dialogManager2 = this.manager;
        switch (this.action) {
            case 0:
                // An empty field is set to "0" first, so a blank entry stores an offset of 0
                // instead of failing to parse.
                if (editText.getText().toString().length() <= 0) {
                    editText.setText("0");
                }
                // Action 0 reads the manager's mainActivity and action 1 reads contextActivity, so
                // the manager must have set the one its buttons use.
                MainActivity mainActivity = dialogManager2.mainActivity;
                int intValue = 0;
                boolean isNumber = true;
                try {
                    // Integer.valueOf accepts only an optional sign and decimal digits. "12.5",
                    // "1e3" or a number beyond int range throw, which leaves intValue at 0.
                    intValue = Integer.valueOf(editText.getText().toString()).intValue();
                } catch (NumberFormatException e) {
                    isNumber = false;
                }
                ArrayList arrayList = LuxLevels.levels;
                // Only offsets from -100000 to 100000, both ends inclusive, are accepted. For
                // example, 150000 is not stored; the input dialog reopens with that value and mode
                // 1. A text that is no number, such as a lone "-", reopens it with 0.
                if (!isNumber || intValue < -100000 || intValue > 100000) {
                    DialogManager offsetManager = new DialogManager();
                    mainActivity.activeDialog = offsetManager;
                    offsetManager.mainActivity = mainActivity;
                    offsetManager.contextActivity = mainActivity;
                    offsetManager.showInputDialog(mainActivity, intValue, 1);
                } else {
                    String string = mainActivity.getResources().getString(R.string.string_pref_illuminance_average);
                    // apply() writes the preference in the background, while offsetLux and the
                    // display are updated right away.
                    PreferenceManager.getDefaultSharedPreferences(Globals.instance).edit().putInt(string, intValue).apply();
                    mainActivity.offsetLux = intValue;
                    mainActivity.refreshDisplay();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                // On the out-of-range path the new input dialog is already shown, so this
                // dismisses only the old one.
                dialogManager2.inputDialog.dismiss();
                return;
            case 1:
                MainActivity mainActivity3 = dialogManager2.contextActivity;
                String string2 = mainActivity3.getResources().getString(R.string.string_pref_illuminance_average);
                // Action 1 skips parsing and the range check and stores 0 whatever the field
                // holds.
                PreferenceManager.getDefaultSharedPreferences(Globals.instance).edit().putInt(string2, 0).apply();
                mainActivity3.offsetLux = 0;
                mainActivity3.refreshDisplay();
                InputMethodManager inputMethodManager2 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager2 != null) {
                    inputMethodManager2.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                dialogManager2.inputDialog.dismiss();
                return;
            default:
                // Any other action closes without storing, leaving the saved offset unchanged.
                InputMethodManager inputMethodManager3 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager3 != null) {
                    inputMethodManager3.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                dialogManager2.inputDialog.dismiss();
                return;
        }
    }
}
