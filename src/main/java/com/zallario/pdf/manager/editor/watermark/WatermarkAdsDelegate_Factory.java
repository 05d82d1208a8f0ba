/*
 * Dagger factory for WatermarkAdsDelegate. get() takes a fresh AdsHelpers from the provider on
 * every call and builds a new delegate, so nothing is cached here. create wraps a provider, and
 * newInstance builds a delegate directly from a ready AdsHelpers.
 */
package com.zallario.pdf.manager.editor.watermark;

import com.zallario.pdf.manager.editor.ads.AdsHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatermarkAdsDelegate_Factory implements Factory<WatermarkAdsDelegate> {
  private final Provider<AdsHelpers> adsHelpersProvider;

  public WatermarkAdsDelegate_Factory(Provider<AdsHelpers> adsHelpersProvider) {
    this.adsHelpersProvider = adsHelpersProvider;
  }

  @Override
  public WatermarkAdsDelegate get() {
    return newInstance(adsHelpersProvider.get());
  }

  public static WatermarkAdsDelegate_Factory create(Provider<AdsHelpers> adsHelpersProvider) {
    return new WatermarkAdsDelegate_Factory(adsHelpersProvider);
  }

  public static WatermarkAdsDelegate newInstance(AdsHelpers adsHelpers) {
    return new WatermarkAdsDelegate(adsHelpers);
  }
}
