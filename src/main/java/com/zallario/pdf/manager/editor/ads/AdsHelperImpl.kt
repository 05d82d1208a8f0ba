/*
 * Builds AdMob delegates from the mediation library for each request kind in AdsHelper. Every
 * delegate gets a freshly built default AdRequest, and banners use the standard banner size.
 * Native delegates take either a renderer chosen from NativeAdType or one the caller supplies.
 * Native options keep builder defaults unless video configuration is requested, in which case
 * videos start muted. Setting consent has no effect here.
 */
package com.zallario.pdf.manager.editor.ads

import android.content.Context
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
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd

class AdsHelperImpl : AdsHelper<UnifiedNativeAd> {

    /**
     * Maps the size type to a default renderer: SMALL gives the app-install renderer, MEDIUM the
     * big one, and any other value falls through to the banner-style renderer.
     */
    private fun selectDefaultRenderer(parent: ViewGroup, nativeAdType: NativeAdType): NativeAdRenderer<UnifiedNativeAd> {
        return when (nativeAdType) {
            NativeAdType.SMALL -> AdMobDefaultNativeAdAppInstallRenderer(parent) as NativeAdRenderer<UnifiedNativeAd>
            NativeAdType.MEDIUM -> AdMobDefaultNativeAdAppInstallBigRenderer(parent) as NativeAdRenderer<UnifiedNativeAd>
            else -> AdMobDefaultNativeAdAppInstallBannerRenderer(parent) as NativeAdRenderer<UnifiedNativeAd>
        }
    }

    /**
     * Video ads start muted; this is the only option changed from builder defaults.
     */
    private fun videoConfiguration(): NativeAdOptions {
        val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
        return NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
    }

    /**
     * This overload hands the parent view to the default delegate to host the banner, while the
     * one-argument overload below takes no view.
     */
    override fun getBannerDelegate(parent: ViewGroup, adUnit: String): BannerAdDelegate {
        return AdMobBannerAdDefaultDelegate(parent, adUnit, AdSize.BANNER, AdRequest.Builder().build())
    }

    override fun getBannerDelegate(adUnit: String): BannerAdDelegate {
        return AdMobBannerAdDelegate(
                adUnit,
                AdSize.BANNER,
                AdRequest.Builder().build()
        )
    }

    /**
     * Does nothing for any input, so consent changes do not alter the delegates built here.
     */
    override fun setUserConsentForCustomAds(context: Context, consentGranted: Boolean) {
        //Empty
    }

    override fun getInterstitialDelegate(adUnit: String): InterstitialAdDelegate {
        return AdMobInterstitialAdDelegate(
                adUnit,
                AdRequest.Builder().build()
        )
    }

    override fun getNativeAdDelegate(parent: ViewGroup, nativeAdType: NativeAdType, adUnit: String, videoConfigurationEnabled: Boolean): NativeAdDelegate {
        val defaultRenderer = selectDefaultRenderer(parent, nativeAdType)

        // When video configuration is off, a plain NativeAdOptions with builder defaults is used.
        val adOptions = if (videoConfigurationEnabled) videoConfiguration() else NativeAdOptions.Builder().build()
        return AdMobNativeAdDelegate(
                defaultRenderer,
                adUnit,
                adOptions,
                AdRequest.Builder().build()
        )
    }

    /**
     * The caller's renderer is used as given, and options are always builder defaults, so the
     * muted-video setting never applies on this path.
     */
    override fun getNativeAdDelegate(nativeAdRenderer: NativeAdRenderer<UnifiedNativeAd>, adUnit: String): NativeAdDelegate {

        return AdMobNativeAdDelegate(
                nativeAdRenderer,
                adUnit,
                NativeAdOptions.Builder().build(),
                AdRequest.Builder().build()
        )
    }
}
