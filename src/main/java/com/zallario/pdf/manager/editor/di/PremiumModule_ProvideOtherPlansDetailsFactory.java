/*
 * Adapts PremiumModule.provideOtherPlansDetails into a Factory<PremiumDetails> with no further
 * dependencies than the module.
 */
package com.zallario.pdf.manager.editor.di;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvideOtherPlansDetailsFactory implements Factory<PremiumDetails> {
  private final PremiumModule module;

  public PremiumModule_ProvideOtherPlansDetailsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    // No caching: the module is invoked per get(), and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideOtherPlansDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumDetails> create(PremiumModule module) {
    return new PremiumModule_ProvideOtherPlansDetailsFactory(module);
  }
}
