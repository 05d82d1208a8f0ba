/*
 * Dagger factory for SplitterAdsDelegate. get pulls an AdsHelpers from the provider and builds a
 * delegate from it, while newInstance builds one from an AdsHelpers the caller passes in.
 */
package com.zallario.pdf.manager.editor.splitter;

import com.zallario.pdf.manager.editor.ads.AdsHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitterAdsDelegate_Factory implements Factory<SplitterAdsDelegate> {
  private final Provider<AdsHelpers> adsHelpersProvider;

  public SplitterAdsDelegate_Factory(Provider<AdsHelpers> adsHelpersProvider) {
    this.adsHelpersProvider = adsHelpersProvider;
  }

  @Override
  public SplitterAdsDelegate get() {
    // Each call asks the provider again and returns a fresh delegate.
    return newInstance(adsHelpersProvider.get());
  }

  public static SplitterAdsDelegate_Factory create(Provider<AdsHelpers> adsHelpersProvider) {
    return new SplitterAdsDelegate_Factory(adsHelpersProvider);
  }

  public static SplitterAdsDelegate newInstance(AdsHelpers adsHelpers) {
    return new SplitterAdsDelegate(adsHelpers);
  }
}
