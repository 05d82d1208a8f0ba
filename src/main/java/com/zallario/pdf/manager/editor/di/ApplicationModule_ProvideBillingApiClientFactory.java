/*
 * Dagger factory for the BillingApiClient binding, which depends on GoogleCredentials. Each get()
 * first takes a credentials instance from the provider. It then passes that instance to the module
 * method through the static provideBillingApiClient, which rejects a null result with
 * checkNotNullFromProvides.
 */
package com.zallario.pdf.manager.editor.di;

import com.zenvafen.billing.billingapi.BillingApiClient;
import com.zenvafen.billing.googleaccountapi.GoogleCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBillingApiClientFactory implements Factory<BillingApiClient> {
  private final ApplicationModule module;

  private final Provider<GoogleCredentials> googleCredentialsProvider;

  public ApplicationModule_ProvideBillingApiClientFactory(ApplicationModule module,
      Provider<GoogleCredentials> googleCredentialsProvider) {
    this.module = module;
    this.googleCredentialsProvider = googleCredentialsProvider;
  }

  /**
   * create only stores its arguments; nothing is built until get() runs.
   */
  public static ApplicationModule_ProvideBillingApiClientFactory create(ApplicationModule module,
      Provider<GoogleCredentials> googleCredentialsProvider) {
    return new ApplicationModule_ProvideBillingApiClientFactory(module, googleCredentialsProvider);
  }

  public static BillingApiClient provideBillingApiClient(ApplicationModule module,
      GoogleCredentials googleCredentials) {
    return Preconditions.checkNotNullFromProvides(module.provideBillingApiClient(googleCredentials));
  }

  @Override
  public BillingApiClient get() {
    // This factory caches nothing; each call runs the module method again and builds a new client.
    return provideBillingApiClient(module, googleCredentialsProvider.get());
  }
}
