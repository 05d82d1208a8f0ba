/*
 * Supplies ViewModelProvider with a LoadingVM built from its two dependencies, since LoadingVM has
 * no no-argument constructor.
 */
package com.zallario.pdf.manager.editor.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sellevex.premium.PremiumHelper
import com.zallario.pdf.manager.editor.data.config.ConfigRepositoryFirebase

class LoadingVMFactory(
    private val premiumHelper: PremiumHelper,
    private val configRepository: ConfigRepositoryFirebase,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is accepted, which makes the unchecked cast to T hold; any
        // other class, subclasses included, throws UnsupportedOperationException.
        return if (modelClass == LoadingVM::class.java) {
            @Suppress("UNCHECKED_CAST")
            LoadingVM(
                premiumHelper = premiumHelper,
                configRepository = configRepository
            ) as T
        } else throw UnsupportedOperationException("El ViewModel '$modelClass' no está soportado por esta fábrica")
    }
}
