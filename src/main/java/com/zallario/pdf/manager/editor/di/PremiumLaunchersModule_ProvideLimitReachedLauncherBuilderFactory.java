/*
 * Produces a LimitReachedPanelLauncher by passing a Context, fetched from an injected Provider,
 * into PremiumLaunchersModule.provideLimitReachedLauncherBuilder. The module and the provider are
 * fixed at construction; the Context is read only when get() runs.
 */
package com.zallario.pdf.manager.editor.di;

import android.content.Context;

import com.priridex.premium.zallario.limitReached.LimitReachedPanelLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumLaunchersModule_ProvideLimitReachedLauncherBuilderFactory implements Factory<LimitReachedPanelLauncher> {
  private final PremiumLaunchersModule module;

  private final Provider<Context> contextProvider;

  public PremiumLaunchersModule_ProvideLimitReachedLauncherBuilderFactory(
      PremiumLaunchersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitReachedPanelLauncher get() {
    // A fresh contextProvider.get() happens on each call before the module runs; a null launcher
    // throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideLimitReachedLauncherBuilder(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LimitReachedPanelLauncher> create(PremiumLaunchersModule module,
      Provider<Context> contextProvider) {
    return new PremiumLaunchersModule_ProvideLimitReachedLauncherBuilderFactory(module, contextProvider);
  }
}
