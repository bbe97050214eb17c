/*
 * Handles the closing of a consent form shown by ConsentFormListener. If the helper's consent
 * information reports status 3, it calls setupAds on the helper's activity. Otherwise it loads the
 * form again with fresh listeners, so a reload that succeeds can show the form again and a failure
 * falls through to setupAds.
 */
package app.ads;

import app.consent.ConsentHelper;

import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.MainActivity;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentDismissListener implements OnConsentFormDismissedListener {
   public final ConsentHelper consentHolder;
   public final MainActivity activity;

   public ConsentDismissListener(ConsentHelper consentHolder, MainActivity activity) {
      this.consentHolder = consentHolder;
      this.activity = activity;
   }

   @Override
   public final void onConsentFormDismissed(FormError error) {
      // The FormError is not inspected, and the choice rests only on the status after dismissal.
      if (((ConsentInformation)this.consentHolder.consentInformation).getConsentStatus() == 3) {
         ((MainActivity)this.consentHolder.activity).setupAds();
      } else {
         ConsentFormListener successListener = new ConsentFormListener(this.consentHolder, this.activity);
         ConsentFailureListener failureListener = new ConsentFailureListener(this.consentHolder);
         UserMessagingPlatform.loadConsentForm((Globals)this.consentHolder.application, successListener, failureListener);
      }

   }
}
