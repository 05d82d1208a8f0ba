/*
 * Declares how ad delegates are obtained: interstitial, native and banner delegates are each built
 * from an ad unit string, and native delegates come either from a parent view plus a NativeAdType
 * or from a caller-supplied renderer.
 */
package com.zallario.pdf.manager.editor.ads

import android.content.Context
import android.view.ViewGroup

import com.sellevex.mediacion.core.BannerAdDelegate
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.NativeAdDelegate
import com.sellevex.mediacion.core.NativeAdRenderer

interface AdsHelper<T> {

    fun getInterstitialDelegate(adUnit: String): InterstitialAdDelegate

    fun getNativeAdDelegate(
            parent: ViewGroup, nativeAdType: NativeAdType, adUnit: String, videoConfigurationEnabled: Boolean
    ): NativeAdDelegate

    /**
     * T fixes which native ad type the caller's renderer must handle; AdsHelperImpl sets it to
     * UnifiedNativeAd.
     */
    fun getNativeAdDelegate(nativeAdRenderer: NativeAdRenderer<T>, adUnit: String): NativeAdDelegate

    fun getBannerDelegate(parent: ViewGroup, adUnit: String): BannerAdDelegate

    fun getBannerDelegate(adUnit: String): BannerAdDelegate

    fun setUserConsentForCustomAds(context: Context, consentGranted: Boolean)

}
