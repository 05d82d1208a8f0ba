/*
 * Gets an OtherPlansPanelLauncher from PremiumOldModule with no further inputs. Each get() calls
 * the module method again, since this factory holds only the module.
 */
package com.zallario.pdf.manager.editor.premium.di;

import com.priridex.premium.zallario.otherPlans.OtherPlansPanelLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumOldModule_ProvideConversationPanelLauncherBuilderFactory implements Factory<OtherPlansPanelLauncher> {
  private final PremiumOldModule module;

  public PremiumOldModule_ProvideConversationPanelLauncherBuilderFactory(PremiumOldModule module) {
    this.module = module;
  }

  @Override
  public OtherPlansPanelLauncher get() {
    // Routes through the static method so the null check is shared with direct static callers.
    return provideConversationPanelLauncherBuilder(module);
  }

  public static PremiumOldModule_ProvideConversationPanelLauncherBuilderFactory create(
      PremiumOldModule module) {
    return new PremiumOldModule_ProvideConversationPanelLauncherBuilderFactory(module);
  }

  public static OtherPlansPanelLauncher provideConversationPanelLauncherBuilder(
      PremiumOldModule instance) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationPanelLauncherBuilder());
  }
}
