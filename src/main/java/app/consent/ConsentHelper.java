package app.consent;

import android.app.Activity;

import telbedor.com.simmpleilluminancemeter.Globals;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * State shared by the consent listeners. MainActivity creates it in onCreate, after Globals is
 * set up, and sets activity before it requests a consent update; ConsentFormListener keeps the
 * loaded form in consentForm.
 */
public final class ConsentHelper {
    public Activity activity;
    public final Globals application;
    public final ConsentInformation consentInformation;
    public final ConsentRequestParameters requestParameters;
    public ConsentForm consentForm;

    public ConsentHelper() {
        application = Globals.instance;
        consentInformation = UserMessagingPlatform.getConsentInformation(application);
        requestParameters = new ConsentRequestParameters.Builder().build();
    }

    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
