/*
 * Builds the SubscriptionListener from a RobustBillingClient and DetailedConstants through
 * PremiumModule. Both inputs are types that PremiumModule provides, and the listener produced here
 * feeds the products manager and panel view-model factories in this package. Each get() asks both
 * providers again and calls the module once.
 */
package com.zallario.pdf.manager.editor.premium.di;

import com.sellevex.premium.gms.RobustBillingClient;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvidesSubscriptionListenerFactory implements Factory<SubscriptionListener> {
  private final PremiumModule module;

  private final Provider<RobustBillingClient> robustBillingClientProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  public PremiumModule_ProvidesSubscriptionListenerFactory(PremiumModule module,
      Provider<RobustBillingClient> robustBillingClientProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    this.module = module;
    this.robustBillingClientProvider = robustBillingClientProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
  }

  @Override
  public SubscriptionListener get() {
    // The billing client is resolved before the constants; this class keeps neither result between
    // calls.
    return providesSubscriptionListener(module, robustBillingClientProvider.get(), detailedConstantsProvider.get());
  }

  public static PremiumModule_ProvidesSubscriptionListenerFactory create(PremiumModule module,
      Provider<RobustBillingClient> robustBillingClientProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    // create only wraps the constructor with the same three arguments in the same order.
    return new PremiumModule_ProvidesSubscriptionListenerFactory(module, robustBillingClientProvider, detailedConstantsProvider);
  }

  public static SubscriptionListener providesSubscriptionListener(PremiumModule instance,
      RobustBillingClient robustBillingClient, DetailedConstants detailedConstants) {
    // A null listener from the module becomes an exception here rather than reaching an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionListener(robustBillingClient, detailedConstants));
  }
}
