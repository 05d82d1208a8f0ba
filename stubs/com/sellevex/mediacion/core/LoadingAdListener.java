// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): the load callback.
// In this build every load ends in onAdLoadFailed.
package com.sellevex.mediacion.core;

public interface LoadingAdListener<T> {

    void onAdLoaded(T delegate);

    void onAdLoadFailed(T delegate, AdLoadError error);

    /** Why a load failed; printed through toString. */
    class AdLoadError {

        private final String message;

        public AdLoadError(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }
}
