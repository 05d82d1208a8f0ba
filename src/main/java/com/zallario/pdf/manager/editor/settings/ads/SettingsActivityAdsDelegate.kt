/*
 * Builds the settings screen's native banner ad in the given layout. It resolves the single
 * ad-unit string resource through that layout's context and passes the resulting list to
 * AdsHelpers.createNativeBannerAds.
 */
package com.zallario.pdf.manager.editor.settings.ads

import android.view.ViewGroup
import com.sellevex.mediacion.core.NativeAdMediationDelegate
import com.zallario.pdf.manager.editor.R
import com.zallario.pdf.manager.editor.ads.AdsHelpers
import com.zallario.pdf.manager.editor.ads.NativeAdType
import javax.inject.Inject

class SettingsActivityAdsDelegate @Inject constructor(private val adsHelpers: AdsHelpers) {

    fun getNativeAd(layout: ViewGroup): NativeAdMediationDelegate {
        val adId = listOf(R.string.bottom_native_banner_ad_id).map { layout.context.getString(it) }
        return adsHelpers.createNativeBannerAds(layout, adId, NativeAdType.BANNER)
    }
}
