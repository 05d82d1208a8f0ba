/*
 * Wires the premium feature's Dagger bindings: the helper, the constants, the reminder repository
 * and the panel view-model factory are singletons. One list of three detail rows, each a text
 * resource paired with an icon, is exposed under three names, and all three feed PanelVMFactory.
 * Billing is taken from the graph, not built in this module.
 */
package com.zallario.pdf.manager.editor.di

import android.content.Context

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.sellevex.premium.visual.PremiumDetailBinding
import com.sellevex.premium.visual.PremiumDetails
import com.zallario.pdf.manager.editor.R
import com.zallario.pdf.manager.editor.premium.PremiumHelperImpl
import com.priridex.premium.zallario.PanelVMFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import org.solovyev.android.checkout.Billing

@Module
class PremiumModule {

    /**
     * The same instance backs all three named bindings, so editing this list changes the details
     * shown on every panel.
     */
    private val details = PremiumDetails(listOf(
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
    ))

    @Provides
    @Singleton
    fun providesPremiumHelper(): PremiumHelper = PremiumHelperImpl()

    @Provides
    @Singleton
    fun providesDetailedConstants(): DetailedConstants = DetailedConstantsImpl()

    @Provides
    @Singleton
    fun providesSubscriptionsReminder(context: Context): SubscriptionReminderRepository = SubscriptionReminderRepository(context)

    /**
     * The name qualifiers keep the three PremiumDetails bindings of the same type apart; without
     * them Dagger would report duplicate bindings.
     */
    @Provides
    @Named("OTHER_PLANS_DETAILS")
    @Singleton
    fun provideOtherPlansDetails(): PremiumDetails = details

    @Provides
    @Named("LIMITED_OFFER_DETAILS")
    @Singleton
    fun provideLimitedOfferDetails(): PremiumDetails = details

    @Provides
    @Named("LIMIT_REACHED_DETAILS")
    @Singleton
    fun provideLimitReachedDetails(): PremiumDetails = details

    /**
     * Details are passed by position in the order limited offer, other plans, limit reached.
     * Because all three named bindings return the same list, the factory receives one object three
     * times.
     */
    @Provides
    @Singleton
    fun provideConversationPanelVMFactory(
            premiumHelper: PremiumHelper,
            billing: Billing,
            detailedConstants: DetailedConstants,
            @Named("LIMITED_OFFER_DETAILS") limitedOfferDetails: PremiumDetails,
            @Named("OTHER_PLANS_DETAILS") conversationPanelDetails: PremiumDetails,
            @Named("LIMIT_REACHED_DETAILS") limitReachedDetails: PremiumDetails

    ) = PanelVMFactory(
            premiumHelper,
            billing,
            detailedConstants,
            limitedOfferDetails,
            conversationPanelDetails,
            limitReachedDetails
    )
}
