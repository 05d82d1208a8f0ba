// Stand-in for the maker's panels library (com.priridex.premium.zallario.dependencyInjection): the
// objects the library's panel screens take from the app's graph, handed to them by injection.
package com.priridex.premium.zallario.dependencyInjection

import com.priridex.premium.zallario.PanelVMFactory
import com.priridex.premium.zallario.limitReached.ActivityLimitReached
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PremiumDetails

class PremiumZallarioDI(
    private val panelVMFactory: PanelVMFactory,
    detailedConstants: DetailedConstants,
    limitedOfferDetails: PremiumDetails,
    otherPlansDetails: PremiumDetails,
    limitReachedDetails: PremiumDetails
) {

    /**
     * Implemented by the Application, so the panels can reach this object.
     */
    interface Provider {
        fun getPremiumZallarioDI(): PremiumZallarioDI
    }

    interface Component {
        fun inject(activity: ActivityLimitReached)
    }

    private val component = object : Component {
        override fun inject(activity: ActivityLimitReached) {
            activity.premiumPriridexPanelFactory = panelVMFactory
        }
    }

    fun getPremiumZallarioComponent(): Component = component
}
