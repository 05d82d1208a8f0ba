/*
 * Supplies HomeFragmentAdsDelegate instances for dependency injection. Each call to get asks the
 * held AdsHelpers provider for a value and passes it to newInstance, so every call builds a new
 * delegate.
 */
package com.zallario.pdf.manager.editor.home.ads;

import com.zallario.pdf.manager.editor.ads.AdsHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentAdsDelegate_Factory implements Factory<HomeFragmentAdsDelegate> {
  private final Provider<AdsHelpers> adsHelpersProvider;

  public HomeFragmentAdsDelegate_Factory(Provider<AdsHelpers> adsHelpersProvider) {
    this.adsHelpersProvider = adsHelpersProvider;
  }

  @Override
  public HomeFragmentAdsDelegate get() {
    return newInstance(adsHelpersProvider.get());
  }

  public static HomeFragmentAdsDelegate_Factory create(Provider<AdsHelpers> adsHelpersProvider) {
    return new HomeFragmentAdsDelegate_Factory(adsHelpersProvider);
  }

  /**
   * Builds the delegate straight from a helper the caller already has, without going through any
   * provider.
   */
  public static HomeFragmentAdsDelegate newInstance(AdsHelpers adsHelpers) {
    return new HomeFragmentAdsDelegate(adsHelpers);
  }
}
