// Stand-in for the maker's panels library (com.priridex.premium.zallario.limitedOffer): opens the
// limited-offer (free trial) panel (the stand-in panel screen).
package com.priridex.premium.zallario.limitedOffer

import com.priridex.premium.zallario.PanelLauncherBuilder

class LimitedOfferPanelLauncher {

    private var appIcon = 0
    private var appName = 0
    private var appPrefix: String? = null
    private var primaryDescription: String? = null

    fun appIcon(appIcon: Int): LimitedOfferPanelLauncher {
        this.appIcon = appIcon
        return this
    }

    fun appName(appName: Int): LimitedOfferPanelLauncher {
        this.appName = appName
        return this
    }

    fun appPrefix(appPrefix: String?): LimitedOfferPanelLauncher {
        this.appPrefix = appPrefix
        return this
    }

    fun primaryDescription(primaryDescription: String?): LimitedOfferPanelLauncher {
        this.primaryDescription = primaryDescription
        return this
    }

    fun newBuilder(): PanelLauncherBuilder =
        PanelLauncherBuilder("limited_offer", appIcon, appName, appPrefix, primaryDescription, null)
}
