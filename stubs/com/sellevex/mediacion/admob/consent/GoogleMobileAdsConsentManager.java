// Stand-in for the maker's ad mediation library (com.sellevex.mediacion.admob.consent): ads consent
// through Google's User Messaging Platform. There is no consent form and no ads SDK in this build:
// ads may never be requested, no privacy options are required, and gathering consent finishes at
// once with no error.
package com.sellevex.mediacion.admob.consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class GoogleMobileAdsConsentManager {

    public GoogleMobileAdsConsentManager(Context context) {
    }

    public boolean getCanRequestAds() {
        return false;
    }

    public boolean isPrivacyOptionsRequired() {
        return false;
    }

    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        listener.consentGatheringComplete(null);
    }

    public void showPrivacyOptionsForm(Activity activity,
                                       ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentGatheringCompleteListener {

        void consentGatheringComplete(FormError error);

        void requestFormError(FormError error);
    }
}
