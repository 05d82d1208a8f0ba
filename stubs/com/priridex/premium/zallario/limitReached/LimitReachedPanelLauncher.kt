// Stand-in for the maker's panels library (com.priridex.premium.zallario.limitReached): the
// "limit reached" panel launcher. The app configures one and never opens it, so it keeps nothing.
package com.priridex.premium.zallario.limitReached

import com.sellevex.premium.model.PremiumPanelReason

class LimitReachedPanelLauncher {

    fun appIcon(appIcon: Int): LimitReachedPanelLauncher = this

    fun appName(appName: Int): LimitReachedPanelLauncher = this

    fun appPrefix(appPrefix: String?): LimitReachedPanelLauncher = this

    fun panelPremiumReason(premiumPanelReason: PremiumPanelReason?): LimitReachedPanelLauncher = this

    fun primaryDescription(primaryDescription: String?): LimitReachedPanelLauncher = this
}
