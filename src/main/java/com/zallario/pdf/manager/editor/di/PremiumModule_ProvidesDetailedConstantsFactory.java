/*
 * Presents PremiumModule.providesDetailedConstants as a Factory<DetailedConstants>, keeping only
 * the module needed to call it.
 */
package com.zallario.pdf.manager.editor.di;

import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvidesDetailedConstantsFactory implements Factory<DetailedConstants> {
  private final PremiumModule module;

  public PremiumModule_ProvidesDetailedConstantsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public DetailedConstants get() {
    // Every get() calls the module afresh; a null value makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesDetailedConstants(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailedConstants> create(PremiumModule module) {
    return new PremiumModule_ProvidesDetailedConstantsFactory(module);
  }
}
