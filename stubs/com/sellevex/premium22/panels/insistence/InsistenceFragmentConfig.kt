// Stand-in for the maker's panels library (com.sellevex.premium22.panels.insistence): a panel plus the
// panels offered when the user cancels or closes it.
package com.sellevex.premium22.panels.insistence

import com.sellevex.premium.launcher.PanelCreator

data class InsistenceFragmentConfig(
    val panelParameters: PanelCreator.Parameters,
    val insistenceCancel: InsistenceCancel?,
    val insistenceClose: InsistenceClose?
)
