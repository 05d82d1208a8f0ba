// Stand-in for the maker's billing library (com.sellevex.premium.launcher): the interface the app's
// PremiumPanelCreator implements to build premium panels by id.
package com.sellevex.premium.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment

interface PanelCreator {

    val debug: Boolean

    /**
     * Unchecked form of createFragmentChecked.
     */
    @Throws(CreationException::class)
    fun createFragment(parameters: Parameters): Fragment = createFragmentChecked(parameters)

    @Throws(CreationException::class)
    fun createFragmentChecked(parameters: Parameters): Fragment

    fun nextPanel(parameters: Parameters): Parameters?

    /**
     * Unchecked form of createIntentChecked: null when the panel can't be built.
     */
    fun createIntent(context: Context, parameters: Parameters): Intent? = try {
        createIntentChecked(context, parameters)
    } catch (e: CreationException) {
        reportNotImplemented(false, parameters.panelId, "intent")
        null
    }

    @Throws(CreationException::class)
    fun createIntentChecked(context: Context, parameters: Parameters): Intent

    fun reportNotImplemented(required: Boolean, id: String, type: String) {
        if (required || debug) {
            Log.w("PanelCreator", "Panel $id has no $type")
        }
    }

    data class Parameters(val panelId: String, val reason: String?, val data: Bundle?)

    sealed class CreationException(message: String) : Exception(message) {
        class ProductIdsNotFound(productIds: List<String>) : CreationException("No product info for $productIds")
        class PanelNotFound(parameters: Parameters) : CreationException("No panel ${parameters.panelId}")
    }
}
