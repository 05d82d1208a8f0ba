/*
 * A Dagger module that provides the billing-side premium objects as singletons. The billing client
 * feeds a subscription listener. That listener and the shared DetailedConstants feed a products
 * manager backed by a local database. The app's panel extra config and that manager then build the
 * PremiumHelper.
 */
package com.zallario.pdf.manager.editor.premium.di

import android.app.Application
import android.content.Context

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.configuration.Configuration
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.gms.SubscriptionHelperGMS
import com.sellevex.premium.model.products.ProductsManager
import com.sellevex.premium.model.products.db.ProductsDB
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.zallario.pdf.manager.editor.premium.PremiumHelperImpl
import com.zallario.pdf.manager.editor.premium.PremiumPanelExtraConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope

@Module
class PremiumModule {

    companion object {
        /**
         * File name given to ProductsDB.create for the products store.
         */
        private const val PRODUCTS_DB_NAME = "premium-products.db"
    }

    @Provides
    @Singleton
    fun providesSubscriptionsReminder(context: Context): SubscriptionReminderRepository {
        return SubscriptionReminderRepository(context)
    }

    @Provides
    @Singleton
    fun providesDetailedConstants(): DetailedConstants {
        return DetailedConstantsImpl()
    }

    @Provides
    @Singleton
    fun providesPremiumHelper(
        extraConfig: PremiumPanelExtraConfig,
        productsManager: ProductsManager
    ): PremiumHelper {
        // GlobalScope lives for the whole process, so work the helper launches there is not
        // cancelled with any screen.
        return PremiumHelperImpl(extraConfig, productsManager, GlobalScope)
    }

    @Provides
    @Singleton
    fun providesProductsManager(
        context: Context,
        subscriptionListener: SubscriptionListener,
        detailedConstants: DetailedConstants
    ): ProductsManager {
        // The products manager gets the store, the listener and constants, with an interval of
        // 1000 ms, one second, for purchases.
        return ProductsManager(
            ProductsDB.create(context, PRODUCTS_DB_NAME),
            subscriptionListener,
            detailedConstants,
            intervalForPurchasesMillis = 1000
        )
    }

    @Provides
    @Singleton
    fun providesRobustBillingClient(application: Application, detailedConstants: DetailedConstants): RobustBillingClient {
        // The billing client also runs on GlobalScope and shares the same DetailedConstants
        // singleton as the products manager.
        return RobustBillingClient(application, GlobalScope, detailedConstants)
    }

    @Provides
    @Singleton
    fun providesSubscriptionListener(
        robustBillingClient: RobustBillingClient,
        detailedConstants: DetailedConstants
    ): SubscriptionListener {
        // The subscription listener is built over the billing client with a default Configuration.
        return SubscriptionHelperGMS(robustBillingClient, detailedConstants, Configuration())
    }
}
