/*
 * Gets the limit-reached PremiumDetails from PremiumOldModule with no inputs. This is one of the
 * three PremiumDetails values the panel view-model factory takes, and each get() calls the module
 * method again.
 */
package com.zallario.pdf.manager.editor.premium.di;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumOldModule_ProvideLimitReachedDetailsFactory implements Factory<PremiumDetails> {
  private final PremiumOldModule module;

  public PremiumOldModule_ProvideLimitReachedDetailsFactory(PremiumOldModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    // Delegates to the static method so that both paths apply the same null check.
    return provideLimitReachedDetails(module);
  }

  public static PremiumOldModule_ProvideLimitReachedDetailsFactory create(PremiumOldModule module) {
    return new PremiumOldModule_ProvideLimitReachedDetailsFactory(module);
  }

  public static PremiumDetails provideLimitReachedDetails(PremiumOldModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitReachedDetails());
  }
}
