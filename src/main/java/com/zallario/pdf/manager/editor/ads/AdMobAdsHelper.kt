/*
 * Factory for AdMob-backed delegates from the mediation library. Banners always use AdSize.BANNER.
 * The overloads differ only in whether a parent view is given, or whether the caller supplies the
 * native renderer. Each call creates a fresh default AdRequest, and native calls also create fresh
 * default NativeAdOptions. The class holds no state, so calls are independent.
 */
package com.zallario.pdf.manager.editor.ads

import android.view.ViewGroup

import com.sellevex.mediacion.admob.AdMobBannerAdDelegate
import com.sellevex.mediacion.admob.AdMobInterstitialAdDelegate
import com.sellevex.mediacion.admob.AdMobNativeAdDelegate
import com.sellevex.mediacion.admob.defaultrenderers.AdMobBannerAdDefaultDelegate
import com.sellevex.mediacion.admob.defaultrenderers.AdMobDefaultNativeAdAppInstallBannerRenderer
import com.sellevex.mediacion.admob.defaultrenderers.AdMobDefaultNativeAdAppInstallBigRenderer
import com.sellevex.mediacion.admob.defaultrenderers.AdMobDefaultNativeAdAppInstallRenderer
import com.sellevex.mediacion.core.BannerAdDelegate
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.NativeAdDelegate
import com.sellevex.mediacion.core.NativeAdRenderer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdMobAdsHelper {

    /**
     * This overload binds the banner to parent through the default-renderer delegate. The other
     * overload takes only the ad unit.
     */
    fun getBannerDelegate(parent: ViewGroup, adUnit: String) : BannerAdDelegate = AdMobBannerAdDefaultDelegate(
        parent,
        adUnit,
        AdSize.BANNER,
        AdRequest.Builder().build()
    )


    fun getBannerDelegate(adUnit: String) : BannerAdDelegate = AdMobBannerAdDelegate(
        adUnit,
        AdSize.BANNER,
        AdRequest.Builder().build()
    )


    private fun selectDefaultRenderer(
        parent: ViewGroup,
        nativeAdType: NativeAdType
    ): NativeAdRenderer<NativeAd> {
        // The when covers all three NativeAdType constants with no else. Adding a constant will
        // not compile until it gets a renderer here.
        return when (nativeAdType) {
            NativeAdType.SMALL -> AdMobDefaultNativeAdAppInstallRenderer(parent)
            NativeAdType.MEDIUM -> AdMobDefaultNativeAdAppInstallBigRenderer(parent)
            NativeAdType.BANNER -> AdMobDefaultNativeAdAppInstallBannerRenderer(parent)
        }
    }

    fun getNativeAdDelegate(parent: ViewGroup,nativeAdType: NativeAdType, adUnit: String) : NativeAdDelegate = AdMobNativeAdDelegate(
        selectDefaultRenderer(parent, nativeAdType),
        adUnit,
        NativeAdOptions.Builder().build(),
        AdRequest.Builder().build()
    )

    /**
     * Use this overload when the layout should come from a custom renderer instead of a
     * NativeAdType preset.
     */
    fun getNativeAdDelegate(nativeAdRenderer: NativeAdRenderer<NativeAd>, adUnit: String) : NativeAdDelegate = AdMobNativeAdDelegate(
        nativeAdRenderer,
        adUnit,
        NativeAdOptions.Builder().build(),
        AdRequest.Builder().build()
    )


    fun getInterstitialDelegate(adUnit: String) : InterstitialAdDelegate = AdMobInterstitialAdDelegate(
        adUnit,
        AdRequest.Builder().build()
    )

}
