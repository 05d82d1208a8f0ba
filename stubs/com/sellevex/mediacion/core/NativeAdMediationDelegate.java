// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): a native ad made of the
// delegates added to its Builder. No ad loads in this build: loadAd reports onAdLoadFailed.
package com.sellevex.mediacion.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAdMediationDelegate implements NativeAdDelegate {

    private final List<NativeAdDelegate> delegates;

    private NativeAdMediationDelegate(List<NativeAdDelegate> delegates) {
        this.delegates = delegates;
    }

    @Override
    public void onCreate(Context context) {
        for (NativeAdDelegate delegate : delegates) {
            delegate.onCreate(context);
        }
    }

    @Override
    public void onDestroy() {
        for (NativeAdDelegate delegate : delegates) {
            delegate.onDestroy();
        }
    }

    @Override
    public void loadAd(LoadingAdListener<NativeAdDelegate> listener) {
        listener.onAdLoadFailed(this, new LoadingAdListener.AdLoadError("No ad network in this build"));
    }

    public static class Builder {

        private final List<NativeAdDelegate> delegates = new ArrayList<>();

        /** The flag's meaning belongs to the real library; this stand-in does not use it. */
        public Builder(boolean flag) {
        }

        /** Retries and delays are taken and not used: nothing is loaded. */
        public Builder addDelegate(NativeAdDelegate delegate, int retries, long retryDelay,
                                   int secondRetries, long secondRetryDelay) {
            delegates.add(delegate);
            return this;
        }

        public NativeAdMediationDelegate build() {
            return new NativeAdMediationDelegate(new ArrayList<>(delegates));
        }
    }
}
