// Stand-in for the User Messaging Platform's ConsentInformation: no consent server; updates answer at once with nextStatus.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** The status the next update reports, unless consent was already obtained. */
    private static int nextStatus = ConsentStatus.NOT_REQUIRED;
    private static ConsentInformation instance;

    int status = ConsentStatus.UNKNOWN;

    private ConsentInformation() {
    }

    /** The one instance of the process. */
    static ConsentInformation get() {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /**
     * Test hook: later updates report status (e.g. ConsentStatus.REQUIRED), and the current status
     * goes back to UNKNOWN, so the next update applies it.
     */
    public static void setNextStatus(int status) {
        nextStatus = status;
        get().status = ConsentStatus.UNKNOWN;
    }

    public int getConsentStatus() {
        return status;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (status != ConsentStatus.OBTAINED) {
            status = nextStatus;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        return status == ConsentStatus.REQUIRED;
    }

    public boolean canRequestAds() {
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }
}
