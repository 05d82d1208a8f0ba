// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): an interstitial source.
package com.sellevex.mediacion.core;

import android.app.Activity;

public interface InterstitialAdDelegate {

    void onCreate(Activity activity);

    void onDestroy();

    void prepareAd(LoadingAdListener<InterstitialAdDelegate> listener);

    /** Returns whether an ad was shown. */
    boolean showAd(ShowedAdListener listener);
}
