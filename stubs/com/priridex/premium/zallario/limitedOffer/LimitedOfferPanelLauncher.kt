// Stand-in for the maker's panels library (com.priridex.premium.zallario.limitedOffer): opens the
// limited-offer (free trial) panel. The stand-in panel screen shows only the panel and reason, so the
// app's icon, name, prefix and description are not kept.
package com.priridex.premium.zallario.limitedOffer

import com.priridex.premium.zallario.PanelLauncherBuilder

class LimitedOfferPanelLauncher {

    fun appIcon(appIcon: Int): LimitedOfferPanelLauncher = this

    fun appName(appName: Int): LimitedOfferPanelLauncher = this

    fun appPrefix(appPrefix: String?): LimitedOfferPanelLauncher = this

    fun primaryDescription(primaryDescription: String?): LimitedOfferPanelLauncher = this

    fun newBuilder(): PanelLauncherBuilder = PanelLauncherBuilder("limited_offer")
}
