/*
 * Supplies the other-plans PremiumDetails to Dagger. It calls
 * PremiumOldModule.provideOtherPlansDetails on every get call, and nothing is cached.
 */
package com.zallario.pdf.manager.editor.premium.di;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumOldModule_ProvideOtherPlansDetailsFactory implements Factory<PremiumDetails> {
  private final PremiumOldModule module;

  public PremiumOldModule_ProvideOtherPlansDetailsFactory(PremiumOldModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    return provideOtherPlansDetails(module);
  }

  public static PremiumOldModule_ProvideOtherPlansDetailsFactory create(PremiumOldModule module) {
    return new PremiumOldModule_ProvideOtherPlansDetailsFactory(module);
  }

  /**
   * Rejects a null return from the module with a NullPointerException, so an injected
   * PremiumDetails is never null.
   */
  public static PremiumDetails provideOtherPlansDetails(PremiumOldModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOtherPlansDetails());
  }
}
