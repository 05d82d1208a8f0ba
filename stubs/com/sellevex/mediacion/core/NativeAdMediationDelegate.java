// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): a native ad made of the
// delegates added to its Builder. No ad loads in this build, so none is kept: loadAd reports
// onAdLoadFailed.
package com.sellevex.mediacion.core;

import android.content.Context;

public class NativeAdMediationDelegate implements NativeAdDelegate {

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void loadAd(LoadingAdListener<NativeAdDelegate> listener) {
        listener.onAdLoadFailed(this, new LoadingAdListener.AdLoadError("No ad network in this build"));
    }

    public static class Builder {

        /** The flag's meaning belongs to the real library; this stand-in does not use it. */
        public Builder(boolean flag) {
        }

        public Builder addDelegate(NativeAdDelegate delegate, int retries, long retryDelay,
                                   int secondRetries, long secondRetryDelay) {
            return this;
        }

        public NativeAdMediationDelegate build() {
            return new NativeAdMediationDelegate();
        }
    }
}
