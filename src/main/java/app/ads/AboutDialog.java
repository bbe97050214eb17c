/*
 * Builds and shows the help dialog at once. The title and message come from string resources, with
 * the message and footer joined by AppUtils.LINE_SEPARATOR. OK, Cancel and back-cancel go to
 * listeners that get this dialog with codes 0, 1 and 2.
 */
package app.ads;

import android.app.AlertDialog;

import telbedor.com.simmpleilluminancemeter.MainActivity;
import telbedor.com.simmpleilluminancemeter.R;

public final class AboutDialog extends AlertDialog {
    /**
     * The first argument supplies context and strings. This second activity is what
     * DialogButtonClickListener uses to open the help page.
     */
    public final MainActivity activity;

    public AboutDialog(MainActivity mainActivity, MainActivity mainActivity2) {
        super(mainActivity);
        this.activity = mainActivity2;
        setTitle(mainActivity.getResources().getString(R.string.text_dialog_title_help));
        setMessage(mainActivity.getResources().getString(R.string.text_dialog_help_message) + AppUtils.LINE_SEPARATOR + mainActivity.getResources().getString(R.string.text_dialog_message_footer));
        setButton(-1, mainActivity.getResources().getString(android.R.string.ok), new DialogButtonClickListener(this, 0));
        setButton(-2, mainActivity.getResources().getString(android.R.string.cancel), new DialogButtonClickListener(this, 1));
        setOnCancelListener(new DialogCancelListener(this, 2));
        show();
    }
}
