/*
 * Builds premium panels, as fragments or launch intents, from panel parameters by looking each
 * panel id up in a PanelFactory that is configured with the PremiumHelper at construction. Before
 * anything is built, each product id the panel lists is checked against the products manager, and
 * a missing panel or product ends creation with a CreationException. Fragment creation first asks
 * the extra config for an insistence setup. When a cancel or close follow-up exists, the panel is
 * wrapped in an insistence fragment. Every bundle in that setup is marked as a child, so building
 * those inner panels later skips the insistence lookup.
 */
package com.zallario.pdf.manager.editor.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.ActivityFromFragmentLauncher
import com.sellevex.premium22.panels.insistence.InsistenceFragmentConfig
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelFragment

import kotlinx.coroutines.runBlocking

class PremiumPanelCreator(
    private val extraConfig: PremiumPanelExtraConfig,
    private val premiumHelper: PremiumHelper
) : PanelCreator {

    override val debug: Boolean = false
    private val panelFactory: PanelFactory = PanelFactory()

    companion object {
        // Constants properties
        private const val K_INSISTENCE_CHILD = "insistence_child"
    }

    init {
        // The factory is configured here, before any create call, so that lookups by panel id find
        // entries.
        panelFactory.configure(premiumHelper)
    }

    /**
     * A null bundle is replaced by a new empty one. An existing bundle is changed in place and
     * returned, so the caller's bundle also carries the flag.
     */
    private fun addInsistenceChild(data: Bundle?) = (data ?: bundleOf()).apply {
        this.putBoolean(K_INSISTENCE_CHILD, true)
    }

    /**
     * Unknown panel ids and entries with no product list pass without checks. Each lookup blocks
     * the calling thread through runBlocking, and the first product without info aborts with a
     * one-element list.
     */
    private fun checkPanelRequirements(parameters: PanelCreator.Parameters) {
        panelFactory[parameters.panelId]?.let { panelFactoryEntity ->
            panelFactoryEntity.getProducts()?.forEach { productId ->
                if (runBlocking { premiumHelper.productsManager.getProductInfo(productId) } == null) {
                    throw PanelCreator.CreationException.ProductIdsNotFound(listOf(productId))
                }
            }
        }
    }

    private fun createFragmentNative(parameters: PanelCreator.Parameters): Fragment =
        (panelFactory[parameters.panelId]?.newInstance(parameters) ?: throw PanelCreator.CreationException.PanelNotFound(
            parameters
        ))

    private fun createNativeFragmentInsistenceSupport(parameters: PanelCreator.Parameters): Fragment {
        // A missing bundle or a missing flag both count as a top-level request that needs
        // insistence handling.
        val isInsistenceChild = parameters.data?.getBoolean(K_INSISTENCE_CHILD, false) ?: false
        val fragmentConfig: InsistenceFragmentConfig = if (isInsistenceChild) {
            // A child gets no cancel or close config, so the check below sends it straight to the
            // plain factory fragment, and insistence never nests.
            InsistenceFragmentConfig(panelParameters = parameters, null, null)
        } else {
            extraConfig.getInsistencePanelConfig(parameters)
        }
        // Requirements are checked on the config's parameters, which the extra config may have
        // replaced, not on the incoming ones.
        checkPanelRequirements(fragmentConfig.panelParameters)
        // For example, a config with only insistenceClose set still wraps the panel, and the null
        // cancel stays null through the copy.
        return if (fragmentConfig.insistenceCancel != null || fragmentConfig.insistenceClose != null) {
            InsistencePremiumPanelFragment.newInstance(
                fragmentConfig.copy(
                    panelParameters = fragmentConfig.panelParameters.copy(
                        data = addInsistenceChild(fragmentConfig.panelParameters.data)
                    ),
                    insistenceCancel = fragmentConfig.insistenceCancel?.copy(
                        extraData = addInsistenceChild(fragmentConfig.insistenceCancel?.extraData)
                    ),
                    insistenceClose = fragmentConfig.insistenceClose?.copy(
                        extraData = addInsistenceChild(fragmentConfig.insistenceClose?.extraData)
                    )
                )
            )
        } else {
            createFragmentNative(fragmentConfig.panelParameters)
        }
    }

    private fun createNativeIntent(context: Context, parameters: PanelCreator.Parameters): Intent =
        if (panelFactory.containsKey(parameters.panelId)) {
            checkPanelRequirements(parameters)
            getIntent(context, parameters)
        } else {
            throw PanelCreator.CreationException.PanelNotFound(parameters)
        }

    private fun getIntent(context: Context, parameters: PanelCreator.Parameters) =
        ActivityFromFragmentLauncher.createIntent(context, parameters)

    @Deprecated(
        "Use createFragmentChecked() method",
        ReplaceWith("createFragmentChecked(parameters)")
    )
    /**
     * Forwards to the interface default; callers should use the checked variant, which runs the
     * checks above.
     */
    override fun createFragment(parameters: PanelCreator.Parameters): Fragment =
        super.createFragment(parameters)

    override fun createFragmentChecked(parameters: PanelCreator.Parameters): Fragment =
        createNativeFragmentInsistenceSupport(parameters)

    /**
     * Panels are never chained; there is never a follow-up panel.
     */
    override fun nextPanel(parameters: PanelCreator.Parameters): PanelCreator.Parameters? = null

    @Deprecated(
        "Use createIntentChecked() method",
        ReplaceWith("createIntentChecked(context, parameters)")
    )
    override fun createIntent(context: Context, parameters: PanelCreator.Parameters): Intent? =
        super.createIntent(context, parameters)

    override fun createIntentChecked(context: Context, parameters: PanelCreator.Parameters): Intent =
        createNativeIntent(context, parameters)

    override fun reportNotImplemented(required: Boolean, id: String, type: String) {
        super.reportNotImplemented(required, id, type)
    }
}
