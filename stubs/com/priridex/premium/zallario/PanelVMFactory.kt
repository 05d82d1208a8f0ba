// Stand-in for the maker's panels library (com.priridex.premium.zallario): builds the view models of the
// library's panel screens.
package com.priridex.premium.zallario

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priridex.premium.zallario.limitReached.LimitReachedVM
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumDetails

/**
 * Returns a new LimitReachedVM and ignores all constructor arguments; a class that LimitReachedVM
 * cannot be assigned to throws IllegalArgumentException.
 */
class PanelVMFactory(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    limitedOfferDetails: PremiumDetails,
    otherPlansDetails: PremiumDetails,
    limitReachedDetails: PremiumDetails
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LimitReachedVM::class.java)) {
            return LimitReachedVM() as T
        }
        throw IllegalArgumentException("Unknown panel view model ${modelClass.name}")
    }
}
