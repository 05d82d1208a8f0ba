/*
 * Supplies the premium subscription catalog and panel creator to the base premium helper, and
 * keeps the products manager's product list in step with that catalog. On construction it starts
 * two independent coroutines: one pushes every known product id, and one synchronizes the products
 * manager. Each later call to addExtraSubscriptions pushes the list again. All work runs on the
 * injected scope, so its timing and cancellation follow that scope.
 */
package com.zallario.pdf.manager.editor.premium

import com.sellevex.premium.PremiumHelperBase
import com.sellevex.premium.SubscriptionInfo
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.model.products.ProductsManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PremiumHelperImpl(
    extraConfig: PremiumPanelExtraConfig,
    productsManager: ProductsManager,
    private val coroutineScope: CoroutineScope
) : PremiumHelperBase() {

    companion object {
        /**
         * Day counts passed as the second SubscriptionInfo argument, picked by plan length: 30 for
         * yearly plans, 7 for monthly and 2 for weekly.
         */
        private const val DAYS_PRE_EXPIRATION_YEAR = 30
        private const val DAYS_PRE_EXPIRATION_MONTH = 7
        private const val DAYS_PRE_EXPIRATION_WEEK = 2
        private const val PREMIUM_YEARLY_FREE_TRIAL = "premium_one_year_3trial_v26"
        private const val PREMIUM_YEARLY_FREE_TRIAL_OTHER_PLANS =
            "premium_one_year_3trial_49.99_v26"
        private const val PREMIUM_1_YEAR = "premium_1_year"
        private const val PREMIUM_YEARLY_OTHER_PLANS = "premium_one_year_v26"
        private const val PREMIUM_1_MONTH = "premium_1_month"
        private const val PREMIUM_ONE_MONTH = "premium_one_month"
        private const val PREMIUM_MONTHLY_OTHER_PLANS = "premium_one_month_v26"
        private const val PREMIUM_WEEKLY_OTHER_PLANS = "premium_one_week_v26"

        /**
         * Anonymous object grouping the five named plans. It sits in the companion, so its members
         * stay reachable from this class.
         */
        private val subscriptions = object {
            val limitedOffer = SubscriptionInfo(
                PREMIUM_YEARLY_FREE_TRIAL, DAYS_PRE_EXPIRATION_YEAR
            )
            val yearly = SubscriptionInfo(
                PREMIUM_YEARLY_OTHER_PLANS, DAYS_PRE_EXPIRATION_YEAR
            )
            val monthly = SubscriptionInfo(
                PREMIUM_MONTHLY_OTHER_PLANS, DAYS_PRE_EXPIRATION_MONTH
            )
            val weekly = SubscriptionInfo(
                PREMIUM_WEEKLY_OTHER_PLANS, DAYS_PRE_EXPIRATION_WEEK
            )
            val yearlyTrial = SubscriptionInfo(
                PREMIUM_YEARLY_FREE_TRIAL_OTHER_PLANS, DAYS_PRE_EXPIRATION_YEAR
            )
        }
    }

    /**
     * Declared before the init block, so it is assigned before the coroutines that use it are
     * launched.
     */
    private val productsManager = productsManager

    private val panelCreator: PanelCreator = PremiumPanelCreator(extraConfig, this)

    init {
        coroutineScope.launch {
            updateProductList()
        }

        coroutineScope.launch {
            productsManager.synchronize()
        }
    }

    /**
     * The base class handles the extra subscriptions first, then the update is relaunched. The ids
     * sent are whatever getAllSubscriptions returns.
     */
    override fun addExtraSubscriptions(subscriptionsInfo: List<SubscriptionInfo>) {
        super.addExtraSubscriptions(subscriptionsInfo)
        coroutineScope.launch {
            updateProductList()
        }
    }

    override fun getProductsManager(): ProductsManager = productsManager

    override fun getSubscriptionLimitedOffer(): SubscriptionInfo =
        subscriptions.limitedOffer

    override fun getSubscriptionMonthly(): SubscriptionInfo =
        subscriptions.monthly

    override fun getSubscriptionYearly(): SubscriptionInfo =
        subscriptions.yearly

    override fun getSubscriptionWeekly(): SubscriptionInfo =
        subscriptions.weekly

    override fun getSubscriptionYearlyTrial(): SubscriptionInfo =
        subscriptions.yearlyTrial

    /**
     * Eight entries: the five named plans read through their getters, plus three more ids built on
     * each call with the matching monthly or yearly day counts.
     */
    override fun getAllSubscriptions(): List<SubscriptionInfo> = listOf(
        subscriptionLimitedOffer,
        subscriptionYearlyTrial,
        subscriptionWeekly,
        subscriptionMonthly,
        subscriptionYearly,
        SubscriptionInfo(PREMIUM_1_MONTH, DAYS_PRE_EXPIRATION_MONTH),
        SubscriptionInfo(PREMIUM_1_YEAR, DAYS_PRE_EXPIRATION_YEAR),
        SubscriptionInfo(PREMIUM_ONE_MONTH, DAYS_PRE_EXPIRATION_MONTH)
    )

    override fun getPanelCreator(): PanelCreator {
        return panelCreator
    }

    /**
     * Reduces the subscriptions to their product ids, in list order, and hands them to the
     * products manager in one call.
     */
    private suspend fun updateProductList() {
        productsManager.updateProductsList(allSubscriptions.map { it.productId })
    }
}
