/*
 * Builds the PremiumHelper by first resolving the extra panel config and the products manager from
 * their providers, then passing both to PremiumModule. ProductsManager is itself one of the types
 * PremiumModule provides, so a single get() here can trigger further module calls through whatever
 * the products manager provider is wired to. This class keeps no result.
 */
package com.zallario.pdf.manager.editor.premium.di;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.products.ProductsManager;
import com.zallario.pdf.manager.editor.premium.PremiumPanelExtraConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvidesPremiumHelperFactory implements Factory<PremiumHelper> {
  private final PremiumModule module;

  private final Provider<PremiumPanelExtraConfig> extraConfigProvider;

  private final Provider<ProductsManager> productsManagerProvider;

  public PremiumModule_ProvidesPremiumHelperFactory(PremiumModule module,
      Provider<PremiumPanelExtraConfig> extraConfigProvider,
      Provider<ProductsManager> productsManagerProvider) {
    this.module = module;
    this.extraConfigProvider = extraConfigProvider;
    this.productsManagerProvider = productsManagerProvider;
  }

  @Override
  public PremiumHelper get() {
    // Both providers are asked on every call, in parameter order, before the module method runs.
    return providesPremiumHelper(module, extraConfigProvider.get(), productsManagerProvider.get());
  }

  public static PremiumModule_ProvidesPremiumHelperFactory create(PremiumModule module,
      Provider<PremiumPanelExtraConfig> extraConfigProvider,
      Provider<ProductsManager> productsManagerProvider) {
    // create is the static entry point; it only wraps the constructor with the same three
    // arguments.
    return new PremiumModule_ProvidesPremiumHelperFactory(module, extraConfigProvider, productsManagerProvider);
  }

  public static PremiumHelper providesPremiumHelper(PremiumModule instance,
      PremiumPanelExtraConfig extraConfig, ProductsManager productsManager) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumHelper(extraConfig, productsManager));
  }
}
