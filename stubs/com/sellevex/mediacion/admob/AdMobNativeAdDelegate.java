// Stand-in for the maker's ad mediation library (com.sellevex.mediacion.admob): an AdMob native ad
// for one ad unit, drawn by the given renderer. There is no ads SDK in this build: loadAd reports
// onAdLoadFailed.
package com.sellevex.mediacion.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.sellevex.mediacion.core.LoadingAdListener;
import com.sellevex.mediacion.core.NativeAdDelegate;
import com.sellevex.mediacion.core.NativeAdRenderer;

public class AdMobNativeAdDelegate implements NativeAdDelegate {

    public AdMobNativeAdDelegate(NativeAdRenderer<NativeAd> renderer, String adUnitId,
                                 NativeAdOptions options, AdRequest adRequest) {
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void loadAd(LoadingAdListener<NativeAdDelegate> listener) {
        listener.onAdLoadFailed(this, new LoadingAdListener.AdLoadError("No ads SDK in this build"));
    }
}
