/*
 * Supplies the limited-offer PremiumDetails to Dagger. It calls
 * PremiumOldModule.provideLimitedOfferDetails each time get runs, so nothing is cached here.
 */
package com.zallario.pdf.manager.editor.premium.di;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumOldModule_ProvideLimitedOfferDetailsFactory implements Factory<PremiumDetails> {
  private final PremiumOldModule module;

  public PremiumOldModule_ProvideLimitedOfferDetailsFactory(PremiumOldModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    return provideLimitedOfferDetails(module);
  }

  public static PremiumOldModule_ProvideLimitedOfferDetailsFactory create(PremiumOldModule module) {
    return new PremiumOldModule_ProvideLimitedOfferDetailsFactory(module);
  }

  /**
   * get and direct callers both use this method. Preconditions.checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null.
   */
  public static PremiumDetails provideLimitedOfferDetails(PremiumOldModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLimitedOfferDetails());
  }
}
