/*
 * Holds the native ad dialog helper for this package, built once per instance from one ad unit id
 * string resource and the small native ad type.
 */
package com.zallario.pdf.manager.editor.merger

import com.zallario.pdf.manager.editor.R
import com.zallario.pdf.manager.editor.ads.AdsHelpers
import com.zallario.pdf.manager.editor.ads.NativeAdType
import com.zallario.pdf.manager.editor.ads.NativeAdsDialogsDelegate

import javax.inject.Inject

class MergerAdsDelegate @Inject constructor(
    private val adsHelpers: AdsHelpers
) {
    val customDialog = NativeAdsDialogsDelegate(
        adsHelpers,
        listOf(
            R.string.custom_dialog_ad_id,
        ),
        NativeAdType.SMALL
    )
}
