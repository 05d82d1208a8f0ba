/*
 * Supplies the insistence setup that the panel creator applies to each top-level panel request.
 */
package com.zallario.pdf.manager.editor.premium

import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.insistence.InsistenceFragmentConfig

interface PremiumPanelExtraConfig {
    fun getInsistencePanelConfig(parameters: PanelCreator.Parameters): InsistenceFragmentConfig
}
