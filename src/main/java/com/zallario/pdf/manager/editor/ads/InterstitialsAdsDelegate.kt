/*
 * Owns one interstitial mediation delegate for an activity's lifetime, using a retry count and
 * delay from the caller. onCreate must run first: it builds the delegate from adMobIds, forwards
 * onCreate, stores it and starts loading. Before that, prepareInterstitialAd and onDestroy do
 * nothing and showAd returns false.
 */
package com.zallario.pdf.manager.editor.ads

import android.app.Activity

import com.sellevex.mediacion.admob.AdMobInterstitialAdDelegate
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.InterstitialMediationDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.mediacion.core.ShowedAdListener
import com.google.android.gms.ads.AdRequest

import timber.log.Timber

class InterstitialsAdsDelegate(
    private val adMobIds: List<String>,
    private val retries : Int,
    private val retryDelay: Long
) {

    private var interstitialDelegate : InterstitialAdDelegate? = null

    fun onCreate(activity: Activity){
        val interstitialDelegate = InterstitialMediationDelegate.Builder(true)
            .apply{
                adMobIds.map {
                    AdMobInterstitialAdDelegate(it, AdRequest.Builder().build())
                }.forEach {
                    // The retries and retryDelay pair is passed twice, in the positions where
                    // AdsHelpers uses 1, 1000, 1, 1000.
                    addDelegate(it, this@InterstitialsAdsDelegate.retries, this@InterstitialsAdsDelegate.retryDelay, this@InterstitialsAdsDelegate.retries, this@InterstitialsAdsDelegate.retryDelay)
                }
            }.build()

        // The activity is handed over before the delegate is stored and before the first prepareAd
        // call.
        interstitialDelegate.onCreate(activity)
        this.interstitialDelegate = interstitialDelegate
        prepareInterstitialAd()
    }

    fun onDestroy(){
        interstitialDelegate?.onDestroy()
    }

    fun prepareInterstitialAd(){
        interstitialDelegate?.prepareAd(interstitialLoadListener)
    }

    fun showAd(listener: ShowedAdListener) : Boolean{
        // Returns false if onCreate has not run. Otherwise it returns whatever the mediation
        // delegate reports.
        return interstitialDelegate?.showAd(listener) ?: false
    }

    /**
     * Property initializers run in the constructor, so this listener exists before onCreate can
     * call prepareInterstitialAd.
     */
    private val interstitialLoadListener = object : LoadingAdListener<InterstitialAdDelegate> {
        override fun onAdLoaded(delegate: InterstitialAdDelegate) {
            Timber.d("Interstitial cargado correctamente mediante: $delegate")
        }

        override fun onAdLoadFailed(
            delegate: InterstitialAdDelegate,
            error: LoadingAdListener.AdLoadError
        ) {
            Timber.e("Error ($error) al cargar el Interstitial mediatne: $delegate")
        }


    }

}
