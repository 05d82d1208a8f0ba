/*
 * Dagger module that hands the PremiumZallario component the objects given to its constructor, all
 * under the PremiumZallario scope. Each provider returns the stored instance unchanged. Three of
 * them supply PremiumDetails, so @Named qualifiers built from the companion constants tell them
 * apart.
 */
package com.priridex.premium.zallario.dependencyInjection

import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PremiumDetails
import com.priridex.premium.zallario.PanelVMFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class PremiumZallarioModule(private val panelVMFactory : PanelVMFactory,
                           private val detailedConstants : DetailedConstants,
                           private val limitedOfferDetails : PremiumDetails,
                           private val otherPlansDetails : PremiumDetails,
                           private val limitReachedDetails : PremiumDetails) {

    /**
     * These strings are the qualifier names, and each injection site must use the same constant.
     * Without distinct names, Dagger would reject three unqualified bindings of PremiumDetails as
     * duplicates.
     */
    companion object {
        const val LIMITED_OFFER_DETAILS              = "LIMITED_OFFER_DETAILS"
        const val OTHER_PLANS_DETAILS                = "OTHER_PLANS_DETAILS"
        const val LIMIT_REACHED_DETAILS              = "LIMIT_REACHED_DETAILS"
    }

    /**
     * Returns the instance passed in at construction, so every injection in this scope receives
     * that one object.
     */
    @Scopes.PremiumZallario
    @Provides
    fun provideConversationPanelVMFactory(): PanelVMFactory {
        return panelVMFactory
    }

    @Scopes.PremiumZallario
    @Provides
    fun provideDetailedConstants(): DetailedConstants {
        return detailedConstants
    }

    @Scopes.PremiumZallario
    @Provides
    @Named(LIMITED_OFFER_DETAILS)
    fun provideLimitedOfferDetails(): PremiumDetails {
        return limitedOfferDetails
    }

    @Scopes.PremiumZallario
    @Provides
    @Named(OTHER_PLANS_DETAILS)
    fun provideOtherPlansDetails(): PremiumDetails {
        return otherPlansDetails
    }

    @Scopes.PremiumZallario
    @Provides
    @Named(LIMIT_REACHED_DETAILS)
    fun provideLimitReachedDetails(): PremiumDetails {
        return limitReachedDetails
    }
}
