// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): a banner made of the
// delegates added to its Builder. No banner loads in this build, so none is kept.
package com.sellevex.mediacion.core;

public class BannerMediationDelegate implements BannerAdDelegate {

    public static class Builder {

        /** The flag's meaning belongs to the real library; this stand-in does not use it. */
        public Builder(boolean flag) {
        }

        public Builder addDelegate(BannerAdDelegate delegate, int retries, long retryDelay,
                                   int secondRetries, long secondRetryDelay) {
            return this;
        }

        public BannerMediationDelegate build() {
            return new BannerMediationDelegate();
        }
    }
}
