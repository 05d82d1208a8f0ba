/*
 * Adapts ApplicationModule.provideAdsHelper into a Factory for AdsHelper<UnifiedNativeAd>, so the
 * injection graph can obtain the helper through get() from the module instance stored in the
 * single final field.
 */
package com.zallario.pdf.manager.editor.di;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallario.pdf.manager.editor.ads.AdsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAdsHelperFactory implements Factory<AdsHelper<UnifiedNativeAd>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAdsHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AdsHelper<UnifiedNativeAd> get() {
    // The module is called again on every get(); a null result makes Preconditions.checkNotNull
    // throw a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(module.provideAdsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdsHelper<UnifiedNativeAd>> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAdsHelperFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideAdsHelper()}.
   */
  public static AdsHelper<UnifiedNativeAd> proxyProvideAdsHelper(ApplicationModule instance) {
    // Unlike get(), this returns the module's result without the null check.
    return instance.provideAdsHelper();
  }
}
