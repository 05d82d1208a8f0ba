// Stand-in for the maker's ad mediation library (com.sellevex.mediacion.admob.defaultrenderers): the
// library's default native ad layout, drawn into the given parent. No native ad
// loads in this build, so nothing is drawn and the parent is left as it is.
package com.sellevex.mediacion.admob.defaultrenderers;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.sellevex.mediacion.core.NativeAdRenderer;

public class AdMobDefaultNativeAdAppInstallRenderer implements NativeAdRenderer<NativeAd> {

    public AdMobDefaultNativeAdAppInstallRenderer(ViewGroup parent) {
    }
}
