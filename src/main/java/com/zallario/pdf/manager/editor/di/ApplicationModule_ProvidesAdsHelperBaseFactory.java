/*
 * Builds an AdsHelperBase through ApplicationModule.providesAdsHelperBase, supplying it the
 * AdsHelper<UnifiedNativeAd> obtained from a separate Provider. The dependency is resolved lazily:
 * nothing is fetched at construction, only inside get().
 */
package com.zallario.pdf.manager.editor.di;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallario.pdf.manager.editor.ads.AdsHelper;
import com.zallario.pdf.manager.editor.ads.AdsHelperBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAdsHelperBaseFactory implements Factory<AdsHelperBase> {
  private final ApplicationModule module;

  /**
   * Supplies the helper argument; whether it hands out a shared or a fresh instance depends on the
   * provider passed in.
   */
  private final Provider<AdsHelper<UnifiedNativeAd>> adsHelperProvider;

  public ApplicationModule_ProvidesAdsHelperBaseFactory(ApplicationModule module,
      Provider<AdsHelper<UnifiedNativeAd>> adsHelperProvider) {
    this.module = module;
    this.adsHelperProvider = adsHelperProvider;
  }

  @Override
  public AdsHelperBase get() {
    // The provider is queried first, then the module is called with its result; a null from the
    // module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesAdsHelperBase(adsHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdsHelperBase> create(ApplicationModule module,
      Provider<AdsHelper<UnifiedNativeAd>> adsHelperProvider) {
    return new ApplicationModule_ProvidesAdsHelperBaseFactory(module, adsHelperProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providesAdsHelperBase(AdsHelper)}.
   */
  public static AdsHelperBase proxyProvidesAdsHelperBase(ApplicationModule instance,
      AdsHelper<UnifiedNativeAd> adsHelper) {
    return instance.providesAdsHelperBase(adsHelper);
  }
}
