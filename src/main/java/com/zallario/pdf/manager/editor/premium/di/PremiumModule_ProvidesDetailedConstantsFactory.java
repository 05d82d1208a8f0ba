/*
 * A Dagger factory that gets DetailedConstants from PremiumModule with no other inputs. This class
 * keeps no result, so each get() calls the module method again. The static method lets callers
 * build the value without creating the factory.
 */
package com.zallario.pdf.manager.editor.premium.di;

import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvidesDetailedConstantsFactory implements Factory<DetailedConstants> {
  private final PremiumModule module;

  public PremiumModule_ProvidesDetailedConstantsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public DetailedConstants get() {
    // Delegates to the static method so that both paths share the same null check.
    return providesDetailedConstants(module);
  }

  public static PremiumModule_ProvidesDetailedConstantsFactory create(PremiumModule module) {
    return new PremiumModule_ProvidesDetailedConstantsFactory(module);
  }

  public static DetailedConstants providesDetailedConstants(PremiumModule instance) {
    // If the module returns null, an exception is thrown here instead of a null being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailedConstants());
  }
}
