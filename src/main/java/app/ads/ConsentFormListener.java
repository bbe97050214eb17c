/*
 * Drives the success side of the consent flow. After a consent-info update it loads the form if
 * one is available, or else calls setupAds directly. Once the form loads, it stores it in the
 * helper and shows it only while the status is 2, attaching a ConsentDismissListener that may load
 * the form again and return here.
 */
package app.ads;

import app.consent.ConsentHelper;

import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.MainActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener;

public final class ConsentFormListener implements OnConsentInfoUpdateSuccessListener, OnConsentFormLoadSuccessListener {
   public final ConsentHelper consentHolder;
   public final MainActivity activity;

   public ConsentFormListener(ConsentHelper consentHolder, MainActivity activity) {
      this.consentHolder = consentHolder;
      this.activity = activity;
   }

   @Override
   public void onConsentFormLoadSuccess(ConsentForm consentForm) {
      // Stored before the status check, so the helper holds the latest form even when it is not
      // shown.
      this.consentHolder.consentForm = consentForm;
      // For any other status this callback does nothing further.
      if (((ConsentInformation)this.consentHolder.consentInformation).getConsentStatus() == 2) {
         ((ConsentForm)this.consentHolder.consentForm).show(this.activity, new ConsentDismissListener(this.consentHolder, this.activity));
      }

   }

   @Override
   public void onConsentInfoUpdateSuccess() {
      if (((ConsentInformation)this.consentHolder.consentInformation).isConsentFormAvailable()) {
         // New instances carry the same helper and activity into the load callbacks.
         ConsentFormListener successListener = new ConsentFormListener(this.consentHolder, this.activity);
         ConsentFailureListener failureListener = new ConsentFailureListener(this.consentHolder);
         UserMessagingPlatform.loadConsentForm((Globals)this.consentHolder.application, successListener, failureListener);
      } else {
         ((MainActivity)this.consentHolder.activity).setupAds();
      }

   }
}
