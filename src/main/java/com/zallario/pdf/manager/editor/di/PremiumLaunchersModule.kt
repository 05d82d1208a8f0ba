/*
 * Provides Dagger singletons for three premium panel launchers, each preset with the app icon, the
 * app name and the shared analytics prefix. The limit-reached and limited-offer launchers also get
 * a description string read from the injected Context. Only the limit-reached launcher is tagged
 * with the conversion-limit reason.
 */
package com.zallario.pdf.manager.editor.di

import android.content.Context

import com.sellevex.premium.model.PremiumPanelReason
import com.zallario.pdf.manager.editor.R
import com.priridex.premium.zallario.limitReached.LimitReachedPanelLauncher
import com.priridex.premium.zallario.limitedOffer.LimitedOfferPanelLauncher
import com.priridex.premium.zallario.otherPlans.OtherPlansPanelLauncher

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PremiumLaunchersModule {

    companion object {
        /**
         * Shared by all three launchers, so changing it changes the analytics prefix on every
         * panel.
         */
        private const val APP_PREFIX_ANALYTICS = "spen"
    }

    @Provides
    @Singleton
    fun provideConverstionPanelLauncherBuilder() =
            OtherPlansPanelLauncher()
                    .appIcon(R.mipmap.ic_launcher)
                    .appName(R.string.app_name)
                    .appPrefix(APP_PREFIX_ANALYTICS)

    @Provides
    @Singleton
    fun provideLimitReachedLauncherBuilder(context: Context) =
            LimitReachedPanelLauncher()
                    .appIcon(R.mipmap.ic_launcher)
                    .appName(R.string.app_name)
                    .appPrefix(APP_PREFIX_ANALYTICS)
                    .panelPremiumReason(PremiumPanelReason.CONVERSION_LIMIT)
                    .primaryDescription(context.getString(R.string.lib_premium_priridex_limited_offer_panel_free_trial))

    @Provides
    @Singleton
    fun provideLimitedOfferLauncherBuilder(context: Context) =
            LimitedOfferPanelLauncher()
                    .appIcon(R.mipmap.ic_launcher)
                    .appName(R.string.app_name)
                    .appPrefix(APP_PREFIX_ANALYTICS)
                    .primaryDescription(context.getString(R.string.lib_premium_priridex_limited_offer_panel_free_trial))
}
