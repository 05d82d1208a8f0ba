// Stand-in for the maker's panels library (com.priridex.premium.zallario.otherPlans): opens the
// "other plans" panel (the stand-in panel screen).
package com.priridex.premium.zallario.otherPlans

import com.priridex.premium.zallario.PanelLauncherBuilder

class OtherPlansPanelLauncher {

    private var appIcon = 0
    private var appName = 0
    private var appPrefix: String? = null

    fun appIcon(appIcon: Int): OtherPlansPanelLauncher {
        this.appIcon = appIcon
        return this
    }

    fun appName(appName: Int): OtherPlansPanelLauncher {
        this.appName = appName
        return this
    }

    fun appPrefix(appPrefix: String?): OtherPlansPanelLauncher {
        this.appPrefix = appPrefix
        return this
    }

    fun newBuilder(): PanelLauncherBuilder =
        PanelLauncherBuilder("other_plans", appIcon, appName, appPrefix, null, null)
}
