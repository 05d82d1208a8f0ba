// Stand-in for the maker's ad mediation library (com.sellevex.mediacion.admob): an AdMob banner for
// one ad unit. There is no ads SDK in this build, so it never loads.
package com.sellevex.mediacion.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.sellevex.mediacion.core.BannerAdDelegate;

public class AdMobBannerAdDelegate implements BannerAdDelegate {

    public AdMobBannerAdDelegate(String adUnitId, AdSize adSize, AdRequest adRequest) {
    }
}
