/*
 * Builds a LimitedOfferPanelLauncher for Dagger. Each get call pulls a fresh Context from
 * contextProvider and passes it to PremiumOldModule.provideLimitedOfferLauncherBuilder, so the
 * module method runs once per request and no launcher is cached.
 */
package com.zallario.pdf.manager.editor.premium.di;

import android.content.Context;

import com.priridex.premium.zallario.limitedOffer.LimitedOfferPanelLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumOldModule_ProvideLimitedOfferLauncherBuilderFactory implements Factory<LimitedOfferPanelLauncher> {
  private final PremiumOldModule module;

  private final Provider<Context> contextProvider;

  public PremiumOldModule_ProvideLimitedOfferLauncherBuilderFactory(PremiumOldModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitedOfferPanelLauncher get() {
    return provideLimitedOfferLauncherBuilder(module, contextProvider.get());
  }

  public static PremiumOldModule_ProvideLimitedOfferLauncherBuilderFactory create(
      PremiumOldModule module, Provider<Context> contextProvider) {
    return new PremiumOldModule_ProvideLimitedOfferLauncherBuilderFactory(module, contextProvider);
  }

  /**
   * Takes a Context that is already resolved, so a caller can skip the provider. A null result
   * from the module fails with a NullPointerException through checkNotNullFromProvides.
   */
  public static LimitedOfferPanelLauncher provideLimitedOfferLauncherBuilder(PremiumOldModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLimitedOfferLauncherBuilder(context));
  }
}
