/*
 * Assembles mediation delegates from lists of AdMob ad unit ids, one child delegate per id, added
 * in list order. Banner, interstitial and native builders all register each child with the same 1,
 * 1000, 1, 1000 settings. Native children are built through admobHelper, so their renderer follows
 * nativeAdType. A shared listener logs interstitial load results.
 */
package com.zallario.pdf.manager.editor.ads

import android.view.ViewGroup

import com.sellevex.mediacion.admob.AdMobInterstitialAdDelegate
import com.sellevex.mediacion.admob.defaultrenderers.AdMobBannerAdDefaultDelegate
import com.sellevex.mediacion.core.BannerMediationDelegate
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.InterstitialMediationDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.mediacion.core.NativeAdDelegate
import com.sellevex.mediacion.core.NativeAdMediationDelegate
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

import timber.log.Timber

class AdsHelpers {

    private val admobHelper = AdMobAdsHelper()

    fun createBannerAds(layout: ViewGroup, adMobIds: List<String>): BannerMediationDelegate {

        val bannerBuilder = BannerMediationDelegate.Builder(true)
        // An empty id list produces a mediation delegate with no child delegates.
        val banners = adMobIds.map {
            AdMobBannerAdDefaultDelegate(
                layout,
                it,
                AdSize.BANNER,
                AdRequest.Builder().build()
            )
        }

        for (banner in banners) {
            // These arguments sit in the same positions where InterstitialsAdsDelegate passes
            // retries, retryDelay, retries, retryDelay. Here that means one retry with a 1000 ms
            // delay, twice.
            bannerBuilder.addDelegate(banner, 1, 1000, 1, 1000)
        }

        return bannerBuilder.build()
    }

    fun createInterstitialAds(adMobIds: List<String>): InterstitialMediationDelegate {

        // The same fixed settings apply to every id. Use InterstitialsAdsDelegate when the retry
        // count or delay must vary.
        val interstitialBuilder = InterstitialMediationDelegate.Builder(true)

        for (adMobId in adMobIds) {
            interstitialBuilder.addDelegate(
                AdMobInterstitialAdDelegate(
                    adMobId,
                    AdRequest.Builder().build()
                ), 1, 1000, 1, 1000
            )
        }

        return interstitialBuilder.build()
    }

    fun createNativeBannerAd(
        layout: ViewGroup,
        admobId: String,
        nativeAdType: NativeAdType
    ): NativeAdDelegate {
        return admobHelper.getNativeAdDelegate(layout, nativeAdType, admobId)
    }

    fun createNativeBannerAds(
        layout: ViewGroup,
        adMobIds: List<String>,
        nativeAdType: NativeAdType
    ): NativeAdMediationDelegate {

        val nativeBuilder = NativeAdMediationDelegate.Builder(true)
        val nativeBanners = adMobIds.map {
            // Each id goes through createNativeBannerAd, so every child gets its own renderer on
            // the same layout.
            createNativeBannerAd(layout, it, nativeAdType)
        }

        for (banner in nativeBanners) {
            nativeBuilder.addDelegate(banner, 1, 1000, 1, 1000)
        }

        return nativeBuilder.build()
    }

    /**
     * This listener only logs, at debug on success and at error on failure. It never retries or
     * notifies callers.
     */
    val interstitialAdDelegateLoadingAdListener = object : LoadingAdListener<InterstitialAdDelegate> {
        override fun onAdLoaded(delegate: InterstitialAdDelegate) {
            Timber.d("Interstitial cargado correctamente mediante: $delegate")
        }

        override fun onAdLoadFailed(
            delegate: InterstitialAdDelegate,
            error: LoadingAdListener.AdLoadError
        ) {
            Timber.e("Error ($error) al cargar el Interstitial mediante: $delegate")
        }
    }

    private companion object {

        /**
         * These constants hold the same 1000 and 1 values that are written inline in the
         * addDelegate calls above.
         */
        @Deprecated("Deprecated")
        const val ADS_ERROR_RETRY_DELAY = 1000L
        @Deprecated("Deprecated")
        const val ADS_ERROR_RETRY = 1

    }

}
