// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): a banner made of the
// delegates added to its Builder. No banner loads in this build.
package com.sellevex.mediacion.core;

import java.util.ArrayList;
import java.util.List;

public class BannerMediationDelegate implements BannerAdDelegate {

    private final List<BannerAdDelegate> delegates;

    private BannerMediationDelegate(List<BannerAdDelegate> delegates) {
        this.delegates = delegates;
    }

    public static class Builder {

        private final List<BannerAdDelegate> delegates = new ArrayList<>();

        /** The flag's meaning belongs to the real library; this stand-in does not use it. */
        public Builder(boolean flag) {
        }

        /** Retries and delays are taken and not used: nothing is loaded. */
        public Builder addDelegate(BannerAdDelegate delegate, int retries, long retryDelay,
                                   int secondRetries, long secondRetryDelay) {
            delegates.add(delegate);
            return this;
        }

        public BannerMediationDelegate build() {
            return new BannerMediationDelegate(new ArrayList<>(delegates));
        }
    }
}
