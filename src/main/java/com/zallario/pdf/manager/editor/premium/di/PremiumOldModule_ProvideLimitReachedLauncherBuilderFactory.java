/*
 * Builds a LimitReachedPanelLauncher from a Context through PremiumOldModule. Each get() resolves
 * the Context provider and calls the module once, and this class stores no launcher between calls.
 */
package com.zallario.pdf.manager.editor.premium.di;

import android.content.Context;

import com.priridex.premium.zallario.limitReached.LimitReachedPanelLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumOldModule_ProvideLimitReachedLauncherBuilderFactory implements Factory<LimitReachedPanelLauncher> {
  private final PremiumOldModule module;

  private final Provider<Context> contextProvider;

  public PremiumOldModule_ProvideLimitReachedLauncherBuilderFactory(PremiumOldModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitReachedPanelLauncher get() {
    // The Context is resolved fresh on every call.
    return provideLimitReachedLauncherBuilder(module, contextProvider.get());
  }

  public static PremiumOldModule_ProvideLimitReachedLauncherBuilderFactory create(
      PremiumOldModule module, Provider<Context> contextProvider) {
    // create only wraps the constructor with the same two arguments.
    return new PremiumOldModule_ProvideLimitReachedLauncherBuilderFactory(module, contextProvider);
  }

  public static LimitReachedPanelLauncher provideLimitReachedLauncherBuilder(PremiumOldModule instance,
      Context context) {
    // A null launcher from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitReachedLauncherBuilder(context));
  }
}
