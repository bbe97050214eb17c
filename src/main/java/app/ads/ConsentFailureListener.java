/*
 * Serves as the failure callback for both the consent-info update and the form load. Either
 * failure ends in setupAds on the helper's activity, so ad setup goes ahead even when the consent
 * flow stops, and the FormError is not inspected.
 */
package app.ads;

import app.consent.ConsentHelper;

import telbedor.com.simmpleilluminancemeter.MainActivity;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener;

public final class ConsentFailureListener implements OnConsentInfoUpdateFailureListener, OnConsentFormLoadFailureListener {
   public final ConsentHelper consentHolder;

   public ConsentFailureListener(ConsentHelper consentHolder) {
      this.consentHolder = consentHolder;
   }

   @Override
   public void onConsentFormLoadFailure(FormError error) {
      ((MainActivity)this.consentHolder.activity).setupAds();
   }

   @Override
   public void onConsentInfoUpdateFailure(FormError error) {
      ((MainActivity)this.consentHolder.activity).setupAds();
   }
}
