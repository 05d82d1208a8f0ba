// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): an interstitial made of
// the delegates added to its Builder. No ad loads or shows in this build, so none is kept: prepareAd
// reports onAdLoadFailed and showAd returns false.
package com.sellevex.mediacion.core;

import android.app.Activity;

public class InterstitialMediationDelegate implements InterstitialAdDelegate {

    public void onCreate(Activity activity) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void prepareAd(LoadingAdListener<InterstitialAdDelegate> listener) {
        listener.onAdLoadFailed(this, new LoadingAdListener.AdLoadError("No ad network in this build"));
    }

    @Override
    public boolean showAd(ShowedAdListener listener) {
        return false;
    }

    public static class Builder {

        /** The flag's meaning belongs to the real library; this stand-in does not use it. */
        public Builder(boolean flag) {
        }

        public Builder addDelegate(InterstitialAdDelegate delegate, int retries, long retryDelay,
                                   int secondRetries, long secondRetryDelay) {
            return this;
        }

        public InterstitialMediationDelegate build() {
            return new InterstitialMediationDelegate();
        }
    }
}
