/*
 * A Dagger module that configures three panel launchers with the same app icon, app name and
 * analytics prefix. It also provides the view-model factory that takes the helper, the
 * subscription listener and three named detail lists. All three named detail providers return one
 * shared companion list of three string and icon pairs, so editing that list changes the detail
 * rows on every panel.
 */
package com.zallario.pdf.manager.editor.premium.di

import android.content.Context

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.model.PremiumPanelReason
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumDetailBinding
import com.sellevex.premium.visual.PremiumDetails
import com.zallario.pdf.manager.editor.R
import com.priridex.premium.zallario.PanelVMFactory
import com.priridex.premium.zallario.limitReached.LimitReachedPanelLauncher
import com.priridex.premium.zallario.limitedOffer.LimitedOfferPanelLauncher
import com.priridex.premium.zallario.otherPlans.OtherPlansPanelLauncher

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class PremiumOldModule {

    companion object {
        /**
         * The same prefix is set on all three launchers.
         */
        private const val APP_PREFIX_ANALYTICS = "spen"
        /**
         * Built once, when the companion object loads, and reused by every detail provider, so
         * each qualifier gets the same instance.
         */
        private val details = PremiumDetails(
            listOf(
                PremiumDetailBinding(
                    R.string.lib_premium_zallario_premium_panel_details_1,
                    R.drawable.lib_premium_zallario_ic_premium_panel_free_trial_convert
                ),
                PremiumDetailBinding(
                    R.string.lib_premium_zallario_premium_panel_details_4,
                    R.drawable.lib_premium_zallario_ic_premium_panel_free_trial_premium
                ),
                PremiumDetailBinding(
                    R.string.lib_premium_zallario_premium_panel_details_5,
                    R.drawable.lib_premium_zallario_ic_premium_panel_free_trial_ads
                )
            )
        )
    }

    /**
     * Despite its name, this returns the configured OtherPlansPanelLauncher, since each builder
     * call returns the launcher itself.
     */
    @Provides
    @Singleton
    fun provideConversationPanelLauncherBuilder(): OtherPlansPanelLauncher {
        return OtherPlansPanelLauncher()
            .appIcon(R.mipmap.icon_launcher)
            .appName(R.string.application_name)
            .appPrefix(APP_PREFIX_ANALYTICS)
    }

    @Provides
    @Singleton
    fun provideConversationPanelVMFactory(
        premiumHelper: PremiumHelper,
        subscriptionListener: SubscriptionListener,
        @Named("LIMITED_OFFER_DETAILS")
        limitedOfferDetails: PremiumDetails,
        @Named("OTHER_PLANS_DETAILS")
        conversationPanelDetails: PremiumDetails,
        @Named("LIMIT_REACHED_DETAILS")
        limitReachedDetails: PremiumDetails,
    ): PanelVMFactory {
        return PanelVMFactory(
            premiumHelper,
            subscriptionListener,
            limitedOfferDetails,
            conversationPanelDetails,
            limitReachedDetails
        )
    }

    @Provides
    @Named("LIMIT_REACHED_DETAILS")
    @Singleton
    fun provideLimitReachedDetails(): PremiumDetails {
        return details
    }

    @Provides
    @Singleton
    fun provideLimitReachedLauncherBuilder(
        context: Context
    ): LimitReachedPanelLauncher {
        // Unlike the other launchers, this one also sets CONVERSION_LIMIT as the premium reason.
        // Its description string is the same one the limited-offer launcher uses.
        return LimitReachedPanelLauncher()
            .appIcon(R.mipmap.icon_launcher)
            .appName(R.string.application_name)
            .appPrefix(APP_PREFIX_ANALYTICS)
            .panelPremiumReason(PremiumPanelReason.CONVERSION_LIMIT)
            .primaryDescription(context.getString(R.string.lib_premium_zallario_limited_offer_panel_free_trial))
    }

    @Provides
    @Named("LIMITED_OFFER_DETAILS")
    @Singleton
    fun provideLimitedOfferDetails(): PremiumDetails {
        // Returns the shared details list, as the other two named providers do.
        return details
    }

    @Provides
    @Singleton
    fun provideLimitedOfferLauncherBuilder(
        context: Context
    ): LimitedOfferPanelLauncher {
        return LimitedOfferPanelLauncher()
            .appIcon(R.mipmap.icon_launcher)
            .appName(R.string.application_name)
            .appPrefix(APP_PREFIX_ANALYTICS)
            .primaryDescription(context.getString(R.string.lib_premium_zallario_limited_offer_panel_free_trial))
    }

    @Provides
    @Named("OTHER_PLANS_DETAILS")
    @Singleton
    fun provideOtherPlansDetails(): PremiumDetails {
        // The same shared list again, here under the other-plans qualifier.
        return details
    }
}
