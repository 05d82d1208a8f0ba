/*
 * Adds extra subscription plans from remote config to PremiumHelper and signals completion through
 * loadStatus.
 */
package com.zallario.pdf.manager.editor.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sellevex.premium.PremiumHelper
import com.zallario.pdf.manager.editor.data.config.ConfigRepositoryFirebase

import kotlinx.coroutines.launch

class LoadingVM(
    private val premiumHelper: PremiumHelper,
    private val configRepository: ConfigRepositoryFirebase,
) : ViewModel() {

    enum class Step {
        EXTRA_SUBSCRIPTIONS
    }

    private val _loadStatus: MutableLiveData<Step> = MutableLiveData()
    val loadStatus: LiveData<Step> = _loadStatus

    /**
     * Waits for config init and adds plans only when they are non-null, then posts
     * EXTRA_SUBSCRIPTIONS either way. postValue works from any coroutine thread, and clearing the
     * ViewModel cancels the job before anything is posted.
     */
    fun initialize() {
        viewModelScope.launch {
            configRepository.awaitInit()
            configRepository.getExtraSubscriptionPlanes()?.also {
                premiumHelper.addExtraSubscriptions(it)
            }
            _loadStatus.postValue(Step.EXTRA_SUBSCRIPTIONS)
        }
    }

}
