/*
 * Binds the LoadingHelper type to a LoadingHelperGms instance. That instance is built from four
 * dependencies that the graph's other modules must supply.
 */
package com.zallario.pdf.manager.editor.di

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.gms.LoadingHelperGms
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.loading.LoadingHelper
import com.zenvafen.billing.billingapi.BillingApiClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LoadingModule {
    @Provides
    @Singleton
    fun provideLoadingHelper(
        premiumHelper: PremiumHelper,
        robustBillingClient: RobustBillingClient,
        billingApiClient: BillingApiClient,
        subscriptionReminderRepository: SubscriptionReminderRepository
    ): LoadingHelper {
        return LoadingHelperGms(premiumHelper, robustBillingClient, billingApiClient, subscriptionReminderRepository)
    }
}
