/*
 * Dagger factory for GoogleCredentials. Each get() runs module.provideGoogleCredentials(), which
 * builds a new credentials object, and passes it through checkNotNullFromProvides. The billing
 * client factory receives this type as a Provider, which the component supplies.
 */
package com.zallario.pdf.manager.editor.di;

import com.zenvafen.billing.googleaccountapi.GoogleCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGoogleCredentialsFactory implements Factory<GoogleCredentials> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGoogleCredentialsFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideGoogleCredentialsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGoogleCredentialsFactory(module);
  }

  public static GoogleCredentials provideGoogleCredentials(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGoogleCredentials());
  }

  @Override
  public GoogleCredentials get() {
    return provideGoogleCredentials(module);
  }
}
