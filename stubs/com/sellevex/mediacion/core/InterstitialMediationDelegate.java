// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): an interstitial made of
// the delegates added to its Builder. No ad loads or shows in this build: prepareAd reports
// onAdLoadFailed and showAd returns false.
package com.sellevex.mediacion.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class InterstitialMediationDelegate implements InterstitialAdDelegate {

    private final List<InterstitialAdDelegate> delegates;

    private InterstitialMediationDelegate(List<InterstitialAdDelegate> delegates) {
        this.delegates = delegates;
    }

    @Override
    public void onCreate(Activity activity) {
        for (InterstitialAdDelegate delegate : delegates) {
            delegate.onCreate(activity);
        }
    }

    @Override
    public void onDestroy() {
        for (InterstitialAdDelegate delegate : delegates) {
            delegate.onDestroy();
        }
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

        private final List<InterstitialAdDelegate> delegates = new ArrayList<>();

        /** The flag's meaning belongs to the real library; this stand-in does not use it. */
        public Builder(boolean flag) {
        }

        /** Retries and delays are taken and not used: nothing is loaded. */
        public Builder addDelegate(InterstitialAdDelegate delegate, int retries, long retryDelay,
                                   int secondRetries, long secondRetryDelay) {
            delegates.add(delegate);
            return this;
        }

        public InterstitialMediationDelegate build() {
            return new InterstitialMediationDelegate(new ArrayList<>(delegates));
        }
    }
}
