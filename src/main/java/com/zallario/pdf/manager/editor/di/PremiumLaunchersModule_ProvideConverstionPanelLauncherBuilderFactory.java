/*
 * Exposes PremiumLaunchersModule.provideConverstionPanelLauncherBuilder as a
 * Factory<OtherPlansPanelLauncher>; it takes no dependencies, so get() needs only the stored
 * module.
 */
package com.zallario.pdf.manager.editor.di;

import com.priridex.premium.zallario.otherPlans.OtherPlansPanelLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumLaunchersModule_ProvideConverstionPanelLauncherBuilderFactory implements Factory<OtherPlansPanelLauncher> {
  private final PremiumLaunchersModule module;

  public PremiumLaunchersModule_ProvideConverstionPanelLauncherBuilderFactory(
      PremiumLaunchersModule module) {
    this.module = module;
  }

  @Override
  public OtherPlansPanelLauncher get() {
    // Invoked anew on each get(); if the module hands back null, checkNotNull throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideConverstionPanelLauncherBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherPlansPanelLauncher> create(PremiumLaunchersModule module) {
    return new PremiumLaunchersModule_ProvideConverstionPanelLauncherBuilderFactory(module);
  }
}
