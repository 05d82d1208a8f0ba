/*
 * Supplies a LoadingVMFactory by taking a PremiumHelper and a ConfigRepositoryFirebase from its
 * providers and calling ViewModelFactoryModule.providesLoadingVMFactory, which constructs a new
 * LoadingVMFactory from the two. The module and both providers are set once in the constructor,
 * and create is a static shortcut to that same constructor.
 */
package com.zallario.pdf.manager.editor.di;

import com.sellevex.premium.PremiumHelper;
import com.zallario.pdf.manager.editor.data.config.ConfigRepositoryFirebase;
import com.zallario.pdf.manager.editor.loading.LoadingVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryModule_ProvidesLoadingVMFactoryFactory implements Factory<LoadingVMFactory> {
  private final ViewModelFactoryModule module;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<ConfigRepositoryFirebase> configRepositoryProvider;

  public ViewModelFactoryModule_ProvidesLoadingVMFactoryFactory(ViewModelFactoryModule module,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConfigRepositoryFirebase> configRepositoryProvider) {
    this.module = module;
    this.premiumHelperProvider = premiumHelperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static ViewModelFactoryModule_ProvidesLoadingVMFactoryFactory create(
      ViewModelFactoryModule module, Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConfigRepositoryFirebase> configRepositoryProvider) {
    return new ViewModelFactoryModule_ProvidesLoadingVMFactoryFactory(module, premiumHelperProvider, configRepositoryProvider);
  }

  public static LoadingVMFactory providesLoadingVMFactory(ViewModelFactoryModule instance,
      PremiumHelper premiumHelper, ConfigRepositoryFirebase configRepository) {
    // With the module method shown, which uses new, this check cannot fail. It would only fire if
    // an overriding subclass of the non-final module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadingVMFactory(premiumHelper, configRepository));
  }

  /**
   * Asks both providers again and goes through the module on every call. With the module shown,
   * repeated get calls on this object therefore give distinct LoadingVMFactory instances.
   */
  @Override
  public LoadingVMFactory get() {
    return providesLoadingVMFactory(module, premiumHelperProvider.get(), configRepositoryProvider.get());
  }
}
