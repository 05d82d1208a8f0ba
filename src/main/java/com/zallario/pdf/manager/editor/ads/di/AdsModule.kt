/*
 * Supplies Dagger with the ads consent manager and an AdsHelpers instance, each created once per
 * singleton component.
 */
package com.zallario.pdf.manager.editor.ads.di

import android.content.Context
import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager
import com.zallario.pdf.manager.editor.ads.AdsHelpers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AdsModule {
    /**
     * The Dagger graph must provide a Context binding.
     */
    @Singleton
    @Provides
    fun providesAdsConsent(
        context: Context
    ) = GoogleMobileAdsConsentManager(context)

    @Singleton
    @Provides
    fun providesAdsHelpers() = AdsHelpers()
}
