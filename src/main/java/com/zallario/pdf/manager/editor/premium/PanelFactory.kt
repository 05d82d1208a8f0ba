/*
 * Maps panel ids to factories that create premium panel fragments. Several ids may share one
 * factory, and a later registration for the same id replaces the earlier one. Lookups return null
 * for unknown ids.
 */
package com.zallario.pdf.manager.editor.premium

import androidx.fragment.app.Fragment

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelCreator

class PanelFactory {

    interface Factory {
        fun getProducts(): List<String>

        @Throws(PanelCreator.CreationException::class)
        fun newInstance(parameters: PanelCreator.Parameters): Fragment
    }

    private val registry = mutableMapOf<String, Factory>()

    fun configure(premiumHelper: PremiumHelper) {
    }

    private fun addFactory(panelId: String, factory: Factory) {
        registry[panelId] = factory
    }

    private fun addFactory(panels: List<String>, factory: Factory) {
        for (panel in panels) {
            addFactory(panel, factory)
        }
    }

    /**
     * Index syntax delegates to getFactory, so factory[id] and getFactory(id) behave the same.
     */
    operator fun get(panelId: String): Factory? = getFactory(panelId)

    fun getFactory(panelId: String): Factory? = registry[panelId]

    fun containsKey(panelId: String): Boolean = registry.containsKey(panelId)

}
