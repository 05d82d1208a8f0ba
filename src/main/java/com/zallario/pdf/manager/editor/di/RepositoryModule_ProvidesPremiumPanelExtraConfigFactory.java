/*
 * Derives a PremiumPanelExtraConfig from a ConfigRepositoryFirebase by passing the repository to
 * RepositoryModule.providesPremiumPanelExtraConfig. If its provider is
 * RepositoryModule_ProvidesConfigRepositoryFactory, each get first builds that repository from a
 * Context, Gson and AppSettings before the config is derived.
 */
package com.zallario.pdf.manager.editor.di;

import com.zallario.pdf.manager.editor.data.config.ConfigRepositoryFirebase;
import com.zallario.pdf.manager.editor.premium.PremiumPanelExtraConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPremiumPanelExtraConfigFactory implements Factory<PremiumPanelExtraConfig> {
  private final RepositoryModule module;

  private final Provider<ConfigRepositoryFirebase> configRepositoryProvider;

  public RepositoryModule_ProvidesPremiumPanelExtraConfigFactory(RepositoryModule module,
      Provider<ConfigRepositoryFirebase> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static RepositoryModule_ProvidesPremiumPanelExtraConfigFactory create(
      RepositoryModule module, Provider<ConfigRepositoryFirebase> configRepositoryProvider) {
    return new RepositoryModule_ProvidesPremiumPanelExtraConfigFactory(module, configRepositoryProvider);
  }

  public static PremiumPanelExtraConfig providesPremiumPanelExtraConfig(RepositoryModule instance,
      ConfigRepositoryFirebase configRepository) {
    // A null config returned by the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumPanelExtraConfig(configRepository));
  }

  /**
   * The repository provider is queried on every call, so the config is derived from whatever
   * repository that provider returns at that moment.
   */
  @Override
  public PremiumPanelExtraConfig get() {
    return providesPremiumPanelExtraConfig(module, configRepositoryProvider.get());
  }
}
