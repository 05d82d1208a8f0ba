// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here:
// there is no ads SDK in this build, so initialising it only notes that in the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {

    public static void initialize(Context context) {
        Log.i("MobileAds", "No ads SDK in this build; nothing to initialise");
    }
}
