// Stand-in for the maker's panels library (com.priridex.premium.zallario.limitReached): opens the
// "limit reached" panel (the stand-in panel screen), with the reason set on the launcher as default.
package com.priridex.premium.zallario.limitReached

import com.priridex.premium.zallario.PanelLauncherBuilder
import com.sellevex.premium.model.PremiumPanelReason

class LimitReachedPanelLauncher {

    private var appIcon = 0
    private var appName = 0
    private var appPrefix: String? = null
    private var premiumPanelReason: PremiumPanelReason? = null
    private var primaryDescription: String? = null

    fun appIcon(appIcon: Int): LimitReachedPanelLauncher {
        this.appIcon = appIcon
        return this
    }

    fun appName(appName: Int): LimitReachedPanelLauncher {
        this.appName = appName
        return this
    }

    fun appPrefix(appPrefix: String?): LimitReachedPanelLauncher {
        this.appPrefix = appPrefix
        return this
    }

    fun panelPremiumReason(premiumPanelReason: PremiumPanelReason?): LimitReachedPanelLauncher {
        this.premiumPanelReason = premiumPanelReason
        return this
    }

    fun primaryDescription(primaryDescription: String?): LimitReachedPanelLauncher {
        this.primaryDescription = primaryDescription
        return this
    }

    fun newBuilder(): PanelLauncherBuilder =
        PanelLauncherBuilder("limit_reached", appIcon, appName, appPrefix, primaryDescription, premiumPanelReason)
}
