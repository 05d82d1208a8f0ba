/*
 * Wraps PremiumModule.providesPremiumHelper as a Factory<PremiumHelper> that depends solely on the
 * stored module.
 */
package com.zallario.pdf.manager.editor.di;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvidesPremiumHelperFactory implements Factory<PremiumHelper> {
  private final PremiumModule module;

  public PremiumModule_ProvidesPremiumHelperFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public PremiumHelper get() {
    // The module runs on each get(); a null helper causes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providesPremiumHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumHelper> create(PremiumModule module) {
    return new PremiumModule_ProvidesPremiumHelperFactory(module);
  }
}
