/*
 * Gives the splitter screen a dialog ad delegate. It is created once when this class is
 * constructed, with the custom-dialog ad-unit resource and the SMALL native type.
 */
package com.zallario.pdf.manager.editor.splitter

import com.zallario.pdf.manager.editor.R
import com.zallario.pdf.manager.editor.ads.AdsHelpers
import com.zallario.pdf.manager.editor.ads.NativeAdType
import com.zallario.pdf.manager.editor.ads.NativeAdsDialogsDelegate
import javax.inject.Inject

class SplitterAdsDelegate @Inject constructor(private val adsHelpers: AdsHelpers) {

    val customDialog: NativeAdsDialogsDelegate = NativeAdsDialogsDelegate(
        adsHelpers = adsHelpers,
        customDialogAdId = listOf(R.string.custom_dialog_ad_id),
        customDialogAdType = NativeAdType.SMALL
    )

}
