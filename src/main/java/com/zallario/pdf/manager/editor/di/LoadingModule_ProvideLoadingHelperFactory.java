/*
 * Supplies a LoadingHelper by pulling a PremiumHelper, RobustBillingClient, BillingApiClient and
 * SubscriptionReminderRepository from their providers and handing them to
 * LoadingModule.provideLoadingHelper. A caller can build an instance through create and call get,
 * or skip the providers and call the static provideLoadingHelper with objects it already has. Both
 * routes end in the same null check. The module and the four providers are fixed at construction
 * and shared by every get call.
 */
package com.zallario.pdf.manager.editor.di;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.gms.RobustBillingClient;
import com.sellevex.premium.loading.LoadingHelper;
import com.zenvafen.billing.billingapi.BillingApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingModule_ProvideLoadingHelperFactory implements Factory<LoadingHelper> {
  private final LoadingModule module;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<RobustBillingClient> robustBillingClientProvider;

  private final Provider<BillingApiClient> billingApiClientProvider;

  private final Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider;

  public LoadingModule_ProvideLoadingHelperFactory(LoadingModule module,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<RobustBillingClient> robustBillingClientProvider,
      Provider<BillingApiClient> billingApiClientProvider,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    this.module = module;
    this.premiumHelperProvider = premiumHelperProvider;
    this.robustBillingClientProvider = robustBillingClientProvider;
    this.billingApiClientProvider = billingApiClientProvider;
    this.subscriptionReminderRepositoryProvider = subscriptionReminderRepositoryProvider;
  }

  public static LoadingModule_ProvideLoadingHelperFactory create(LoadingModule module,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<RobustBillingClient> robustBillingClientProvider,
      Provider<BillingApiClient> billingApiClientProvider,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    return new LoadingModule_ProvideLoadingHelperFactory(module, premiumHelperProvider, robustBillingClientProvider, billingApiClientProvider, subscriptionReminderRepositoryProvider);
  }

  public static LoadingHelper provideLoadingHelper(LoadingModule instance,
      PremiumHelper premiumHelper, RobustBillingClient robustBillingClient,
      BillingApiClient billingApiClient,
      SubscriptionReminderRepository subscriptionReminderRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a LoadingHelper obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingHelper(premiumHelper, robustBillingClient, billingApiClient, subscriptionReminderRepository));
  }

  /**
   * Each call asks all four providers again, left to right in argument order, and calls the module
   * method again. Nothing is cached in this class, so whether the same LoadingHelper comes back
   * depends on the providers and the module.
   */
  @Override
  public LoadingHelper get() {
    return provideLoadingHelper(module, premiumHelperProvider.get(), robustBillingClientProvider.get(), billingApiClientProvider.get(), subscriptionReminderRepositoryProvider.get());
  }
}
