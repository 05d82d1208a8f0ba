// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): an interstitial source.
package com.sellevex.mediacion.core;

public interface InterstitialAdDelegate {

    void onDestroy();

    void prepareAd(LoadingAdListener<InterstitialAdDelegate> listener);

    /** Returns whether an ad was shown. */
    boolean showAd(ShowedAdListener listener);
}
