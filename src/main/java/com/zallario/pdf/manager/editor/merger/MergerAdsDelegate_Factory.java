/*
 * Builds MergerAdsDelegate objects for Dagger. get asks the AdsHelpers provider for a value on
 * each call and passes it to the constructor through newInstance, and create wraps a provider in a
 * new factory.
 */
package com.zallario.pdf.manager.editor.merger;

import com.zallario.pdf.manager.editor.ads.AdsHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergerAdsDelegate_Factory implements Factory<MergerAdsDelegate> {
  private final Provider<AdsHelpers> adsHelpersProvider;

  public MergerAdsDelegate_Factory(Provider<AdsHelpers> adsHelpersProvider) {
    this.adsHelpersProvider = adsHelpersProvider;
  }

  @Override
  public MergerAdsDelegate get() {
    return newInstance(adsHelpersProvider.get());
  }

  public static MergerAdsDelegate_Factory create(Provider<AdsHelpers> adsHelpersProvider) {
    return new MergerAdsDelegate_Factory(adsHelpersProvider);
  }

  public static MergerAdsDelegate newInstance(AdsHelpers adsHelpers) {
    return new MergerAdsDelegate(adsHelpers);
  }
}
