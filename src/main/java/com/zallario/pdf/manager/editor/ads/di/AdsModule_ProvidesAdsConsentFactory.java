/*
 * Dagger factory that hands out the GoogleMobileAdsConsentManager built by AdsModule. Each get()
 * fetches the Context from its provider and passes it, with the stored module, to the static
 * providesAdsConsent. Nothing is cached, so every call asks the module again.
 */
package com.zallario.pdf.manager.editor.ads.di;

import android.content.Context;

import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoogleMobileAdsConsentManager from AdsModule.providesAdsConsent, using the injected
 * Context.
 */
public final class AdsModule_ProvidesAdsConsentFactory implements Factory<GoogleMobileAdsConsentManager> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  public AdsModule_ProvidesAdsConsentFactory(AdsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AdsModule_ProvidesAdsConsentFactory create(AdsModule module,
      Provider<Context> contextProvider) {
    return new AdsModule_ProvidesAdsConsentFactory(module, contextProvider);
  }

  public static GoogleMobileAdsConsentManager providesAdsConsent(AdsModule instance,
      Context context) {
    // A null from the module throws NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsConsent(context));
  }

  @Override
  public GoogleMobileAdsConsentManager get() {
    return providesAdsConsent(module, contextProvider.get());
  }
}
