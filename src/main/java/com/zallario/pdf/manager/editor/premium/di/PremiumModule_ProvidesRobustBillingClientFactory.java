/*
 * Builds the RobustBillingClient from the Application and the DetailedConstants through
 * PremiumModule. The constants come from a type PremiumModule also provides, and the billing
 * client is in turn an input to the subscription listener factory in this package. Each get()
 * resolves both providers and calls the module again, since nothing is stored here.
 */
package com.zallario.pdf.manager.editor.premium.di;

import android.app.Application;

import com.sellevex.premium.gms.RobustBillingClient;
import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvidesRobustBillingClientFactory implements Factory<RobustBillingClient> {
  private final PremiumModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  public PremiumModule_ProvidesRobustBillingClientFactory(PremiumModule module,
      Provider<Application> applicationProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
  }

  @Override
  public RobustBillingClient get() {
    // The Application provider is resolved before the constants provider.
    return providesRobustBillingClient(module, applicationProvider.get(), detailedConstantsProvider.get());
  }

  public static PremiumModule_ProvidesRobustBillingClientFactory create(PremiumModule module,
      Provider<Application> applicationProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    // create mirrors the constructor so generated component code can build this factory
    // statically.
    return new PremiumModule_ProvidesRobustBillingClientFactory(module, applicationProvider, detailedConstantsProvider);
  }

  public static RobustBillingClient providesRobustBillingClient(PremiumModule instance,
      Application application, DetailedConstants detailedConstants) {
    // Throws if the module returns null instead of a billing client.
    return Preconditions.checkNotNullFromProvides(instance.providesRobustBillingClient(application, detailedConstants));
  }
}
