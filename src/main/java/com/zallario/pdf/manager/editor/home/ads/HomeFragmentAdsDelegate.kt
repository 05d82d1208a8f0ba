/*
 * Creates the home screen's native ads. One dialog delegate is made eagerly at construction, and
 * fresh small or banner native ads are built on demand for a given container. Each ad unit id
 * comes from a string resource. The on-demand ads resolve it through the container's context.
 */
package com.zallario.pdf.manager.editor.home.ads

import android.view.ViewGroup
import com.sellevex.mediacion.core.NativeAdMediationDelegate
import com.zallario.pdf.manager.editor.R
import com.zallario.pdf.manager.editor.ads.AdsHelpers
import com.zallario.pdf.manager.editor.ads.NativeAdType
import com.zallario.pdf.manager.editor.ads.NativeAdsDialogsDelegate
import javax.inject.Inject

class HomeFragmentAdsDelegate @Inject constructor(
    private val adsHelpers: AdsHelpers,
) {
    /**
     * This initializer runs at construction, after adsHelpers is set, because the constructor
     * property is assigned first. The resource id is passed unresolved, since no Context exists
     * here.
     */
    val customDialog: NativeAdsDialogsDelegate = createDialogDelegate(listOf(R.string.custom_dialog_ad_id))

    private fun createDialogDelegate(adMobIds: List<Int>) = NativeAdsDialogsDelegate(
        adsHelpers,
        adMobIds,
        NativeAdType.SMALL
    )

    /**
     * Each call asks adsHelpers for a new delegate and nothing is cached here, so the caller keeps
     * the returned one.
     */
    fun getNativeAd(layout: ViewGroup): NativeAdMediationDelegate {
        val adMobIds = listOf(R.string.history_native_ad_id).map {
            layout.context.getString(it)
        }
        return adsHelpers.createNativeBannerAds(layout, adMobIds, NativeAdType.SMALL)
    }

    /**
     * Works like getNativeAd, but uses the bottom banner id and the BANNER type.
     */
    fun getNativeBottomAd(layout: ViewGroup): NativeAdMediationDelegate {
        val adMobIds = listOf(R.string.bottom_native_banner_ad_id).map {
            layout.context.getString(it)
        }
        return adsHelpers.createNativeBannerAds(layout, adMobIds, NativeAdType.BANNER)
    }
}
