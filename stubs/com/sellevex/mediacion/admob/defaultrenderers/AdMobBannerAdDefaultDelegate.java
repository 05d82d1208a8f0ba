// Stand-in for the maker's ad mediation library (com.sellevex.mediacion.admob.defaultrenderers): an
// AdMob banner shown in the given parent. There is no ads SDK in this build, so it never loads and
// the parent is left as it is.
package com.sellevex.mediacion.admob.defaultrenderers;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.sellevex.mediacion.core.BannerAdDelegate;

public class AdMobBannerAdDefaultDelegate implements BannerAdDelegate {

    public AdMobBannerAdDefaultDelegate(ViewGroup parent, String adUnitId, AdSize adSize,
                                        AdRequest adRequest) {
    }
}
