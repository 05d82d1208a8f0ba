/*
 * Gives the watermark screen a dialog ad delegate. It is built eagerly at construction, with the
 * custom-dialog ad-unit resource and the SMALL native ad type.
 */
package com.zallario.pdf.manager.editor.watermark

import com.zallario.pdf.manager.editor.R
import com.zallario.pdf.manager.editor.ads.AdsHelpers
import com.zallario.pdf.manager.editor.ads.NativeAdType
import com.zallario.pdf.manager.editor.ads.NativeAdsDialogsDelegate
import javax.inject.Inject

class WatermarkAdsDelegate @Inject constructor(private val adsHelpers: AdsHelpers) {
    val customDialog = NativeAdsDialogsDelegate(
        adsHelpers = adsHelpers,
        customDialogAdId = listOf(R.string.custom_dialog_ad_id),
        customDialogAdType = NativeAdType.SMALL
    )
}
