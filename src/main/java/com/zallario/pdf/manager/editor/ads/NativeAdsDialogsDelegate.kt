/*
 * Gives a dialog a native ad delegate. The string resource ids in customDialogAdId are resolved to
 * ad unit ids and become one mediation delegate of customDialogAdType.
 */
package com.zallario.pdf.manager.editor.ads

import android.widget.RelativeLayout

import com.sellevex.mediacion.core.NativeAdDelegate
import com.sellevex.mediacion.core.NativeAdMediationDelegate
import com.zenvafen.dialogs.CustomDialog

/**
 * Convert saved resource identifiers into [NativeAdDelegate]
 * */
class NativeAdsDialogsDelegate(
    private val adsHelpers: AdsHelpers,
    private val customDialogAdId: List<Int>,
    private val customDialogAdType: NativeAdType
) : CustomDialog.ProvideNativeAdDelegateListener {

    override fun onGetNativeAdDelegate(banner: RelativeLayout?): NativeAdDelegate {

        // Resolving the resources needs a Context, which only the banner supplies. Without a
        // banner, an empty Builder(false) delegate is returned.
        if (banner != null) {

            return adsHelpers.createNativeBannerAds(
                banner,
                customDialogAdId.map { banner.context.getString(it) },
                customDialogAdType
            ) ?: NativeAdMediationDelegate.Builder(false).build()

        } else {
            return NativeAdMediationDelegate.Builder(false).build()
        }

    }

}
