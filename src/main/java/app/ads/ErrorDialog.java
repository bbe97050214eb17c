/*
 * Builds an alert dialog titled with the alert string and the caller's message, and shows it at
 * once from the constructor. Its single button, in slot -1 and labelled from a framework string
 * resource, is handled by a DialogButtonClickListener given this dialog and code 2.
 */
package app.ads;

import android.app.AlertDialog;

import telbedor.com.simmpleilluminancemeter.MainActivity;
import telbedor.com.simmpleilluminancemeter.R;

import java.util.ArrayList;

public final class ErrorDialog extends AlertDialog {
   public final MainActivity activity;
   public final MainActivity parentActivity;
   public ArrayList requestCodes;

   public ErrorDialog(MainActivity activity, String message, MainActivity parentActivity) {
      super(activity);
      this.activity = activity;
      this.parentActivity = parentActivity;
      this.setTitle(this.activity.getResources().getString(R.string.alert));
      this.setMessage(message);
      // requestCodes is always null at this point in construction, so the new list holds 101 as
      // its only entry.
      if (this.requestCodes == null) {
         this.requestCodes = new ArrayList();
      }

      this.requestCodes.add(101);
      this.setButton(-1, activity.getResources().getString(17039360), new DialogButtonClickListener(this, 2));
      this.show();
   }
}
