// Stand-in for the maker's ad mediation library (com.sellevex.mediacion.admob): an AdMob
// interstitial for one ad unit. There is no ads SDK in this build: prepareAd reports
// onAdLoadFailed and showAd returns false.
package com.sellevex.mediacion.admob;

import com.google.android.gms.ads.AdRequest;
import com.sellevex.mediacion.core.InterstitialAdDelegate;
import com.sellevex.mediacion.core.LoadingAdListener;
import com.sellevex.mediacion.core.ShowedAdListener;

public class AdMobInterstitialAdDelegate implements InterstitialAdDelegate {

    public AdMobInterstitialAdDelegate(String adUnitId, AdRequest adRequest) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void prepareAd(LoadingAdListener<InterstitialAdDelegate> listener) {
        listener.onAdLoadFailed(this, new LoadingAdListener.AdLoadError("No ads SDK in this build"));
    }

    @Override
    public boolean showAd(ShowedAdListener listener) {
        return false;
    }
}
