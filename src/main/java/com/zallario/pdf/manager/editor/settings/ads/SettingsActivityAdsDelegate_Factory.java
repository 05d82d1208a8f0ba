/*
 * Creates SettingsActivityAdsDelegate for Dagger: get() takes an AdsHelpers from the injected
 * provider and passes it to the constructor through newInstance. newInstance can also be called
 * directly with an existing AdsHelpers.
 */
package com.zallario.pdf.manager.editor.settings.ads;

import com.zallario.pdf.manager.editor.ads.AdsHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsActivityAdsDelegate_Factory implements Factory<SettingsActivityAdsDelegate> {
  private final Provider<AdsHelpers> adsHelpersProvider;

  public SettingsActivityAdsDelegate_Factory(Provider<AdsHelpers> adsHelpersProvider) {
    this.adsHelpersProvider = adsHelpersProvider;
  }

  @Override
  public SettingsActivityAdsDelegate get() {
    // Nothing is cached, so every call builds a new delegate; the AdsHelpers is whatever the
    // provider returns.
    return newInstance(adsHelpersProvider.get());
  }

  public static SettingsActivityAdsDelegate_Factory create(
      Provider<AdsHelpers> adsHelpersProvider) {
    return new SettingsActivityAdsDelegate_Factory(adsHelpersProvider);
  }

  public static SettingsActivityAdsDelegate newInstance(AdsHelpers adsHelpers) {
    return new SettingsActivityAdsDelegate(adsHelpers);
  }
}
