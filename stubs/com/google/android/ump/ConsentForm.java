// Stand-in for Google's User Messaging Platform (com.google.android.ump), not served here:
// only the callback told when a consent/privacy form is dismissed (null error = no error).
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
