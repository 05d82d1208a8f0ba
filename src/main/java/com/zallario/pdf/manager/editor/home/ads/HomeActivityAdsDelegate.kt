/*
 * Wraps one interstitial ad for the home activity and forwards lifecycle and show calls to it. The
 * interstitial is created in onCreate. Until then, prepareInterstitialAd and onDestroy do nothing
 * and showAd returns false.
 */
package com.zallario.pdf.manager.editor.home.ads

import android.app.Activity
import com.sellevex.mediacion.core.ShowedAdListener
import com.zallario.pdf.manager.editor.R
import com.zallario.pdf.manager.editor.ads.AdsHelpers
import com.zallario.pdf.manager.editor.ads.InterstitialsAdsDelegate
import javax.inject.Inject

class HomeActivityAdsDelegate @Inject constructor(
    adsHelpers: AdsHelpers
) {
    private var interstitial: InterstitialsAdsDelegate? = null

    fun onCreate(activity: Activity) {
        // The interstitial is built only once per delegate. A later onCreate, for example after
        // the activity is recreated, keeps the existing one and just calls its onCreate with the
        // new activity.
        if (interstitial == null) {
            val adMobIds = listOf(R.string.interstitial_id).map {
                activity.getString(it)
            }
            interstitial = InterstitialsAdsDelegate(adMobIds, 1, 10000L)
        }
        interstitial?.onCreate(activity)
    }

    fun onDestroy() {
        interstitial?.onDestroy()
    }

    fun prepareInterstitialAd() {
        interstitial?.prepareInterstitialAd()
    }

    fun showAd(listener: ShowedAdListener): Boolean {
        return interstitial?.showAd(listener) ?: false
    }
}
