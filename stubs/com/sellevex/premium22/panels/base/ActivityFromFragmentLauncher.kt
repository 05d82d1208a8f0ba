// Stand-in for the maker's panels library (com.sellevex.premium22.panels.base): the intent that shows a
// fragment panel as a screen of its own. Here it opens the plain stand-in panel screen.
package com.sellevex.premium22.panels.base

import android.content.Context
import android.content.Intent
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.view.PanelStandInActivity

object ActivityFromFragmentLauncher {

    fun createIntent(context: Context, parameters: PanelCreator.Parameters): Intent =
        PanelStandInActivity.createIntent(context, parameters.panelId, parameters.reason)
}
