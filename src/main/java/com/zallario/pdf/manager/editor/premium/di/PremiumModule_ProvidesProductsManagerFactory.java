/*
 * Builds the ProductsManager by resolving a Context, a SubscriptionListener and DetailedConstants,
 * then handing all three to PremiumModule. The listener and the constants are types that
 * PremiumModule also provides, so this value sits above them in the dependency chain. Each get()
 * resolves all three providers again and calls the module once.
 */
package com.zallario.pdf.manager.editor.premium.di;

import android.content.Context;

import com.sellevex.premium.model.products.ProductsManager;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvidesProductsManagerFactory implements Factory<ProductsManager> {
  private final PremiumModule module;

  // These three providers are supplied by the Dagger component at construction time, and this
  // class only reads them.
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  public PremiumModule_ProvidesProductsManagerFactory(PremiumModule module,
      Provider<Context> contextProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
  }

  @Override
  public ProductsManager get() {
    // The providers are read left to right, so the Context is resolved first and the constants
    // last.
    return providesProductsManager(module, contextProvider.get(), subscriptionListenerProvider.get(), detailedConstantsProvider.get());
  }

  public static PremiumModule_ProvidesProductsManagerFactory create(PremiumModule module,
      Provider<Context> contextProvider, Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    // create only forwards its arguments to the constructor, in the same order.
    return new PremiumModule_ProvidesProductsManagerFactory(module, contextProvider, subscriptionListenerProvider, detailedConstantsProvider);
  }

  public static ProductsManager providesProductsManager(PremiumModule instance, Context context,
      SubscriptionListener subscriptionListener, DetailedConstants detailedConstants) {
    // A null product manager from the module is rejected here with an exception, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesProductsManager(context, subscriptionListener, detailedConstants));
  }
}
