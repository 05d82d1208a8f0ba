// Stand-in for the maker's panels library (com.priridex.premium.zallario.otherPlans): opens the
// "other plans" panel. The stand-in panel screen shows only the panel and reason, so the app's icon,
// name and prefix are not kept.
package com.priridex.premium.zallario.otherPlans

import com.priridex.premium.zallario.PanelLauncherBuilder

class OtherPlansPanelLauncher {

    fun appIcon(appIcon: Int): OtherPlansPanelLauncher = this

    fun appName(appName: Int): OtherPlansPanelLauncher = this

    fun appPrefix(appPrefix: String?): OtherPlansPanelLauncher = this

    fun newBuilder(): PanelLauncherBuilder = PanelLauncherBuilder("other_plans")
}
