// Stand-in for the maker's panels library (com.priridex.premium.zallario): what a panel launcher's
// newBuilder() returns; build() gives the request PremiumHelper.openPremiumActivity opens.
package com.priridex.premium.zallario

import androidx.fragment.app.Fragment
import com.sellevex.premium.launcher.PremiumPanelBuilder
import com.sellevex.premium.model.PremiumPanelReason
import com.sellevex.premium.view.PanelStandInActivity

class PanelLauncherBuilder(private val panel: String) {

    private var premiumPanelReason: PremiumPanelReason? = null

    fun panelPremiumReason(premiumPanelReason: PremiumPanelReason?): PanelLauncherBuilder {
        this.premiumPanelReason = premiumPanelReason
        return this
    }

    /**
     * With a request code the panel's result comes back to the fragment's onActivityResult.
     */
    fun build(fragment: Fragment, requestCode: Int?): PremiumPanelBuilder =
        PanelStandInActivity.Builder(fragment, panel, premiumPanelReason)
            .also { it.requestCode = requestCode }
}
