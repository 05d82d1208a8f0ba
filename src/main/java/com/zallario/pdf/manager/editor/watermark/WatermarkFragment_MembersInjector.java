/*
 * Dagger members injector that fills WatermarkFragment's two @Inject fields. injectMembers takes
 * one instance from each provider per call, PremiumHelper first. The static inject methods write
 * the fields directly, which works only because those fields are package-private rather than
 * private. create builds an injector from the two providers.
 */
package com.zallario.pdf.manager.editor.watermark;

import com.sellevex.premium.PremiumHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatermarkFragment_MembersInjector implements MembersInjector<WatermarkFragment> {
  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<WatermarkAdsDelegate> adsDelegateProvider;

  public WatermarkFragment_MembersInjector(Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<WatermarkAdsDelegate> adsDelegateProvider) {
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.adsDelegateProvider = adsDelegateProvider;
  }

  public static MembersInjector<WatermarkFragment> create(
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<WatermarkAdsDelegate> adsDelegateProvider) {
    return new WatermarkFragment_MembersInjector(mPremiumHelperProvider, adsDelegateProvider);
  }

  @Override
  public void injectMembers(WatermarkFragment instance) {
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectAdsDelegate(instance, adsDelegateProvider.get());
  }

  public static void injectMPremiumHelper(WatermarkFragment instance,
      PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  public static void injectAdsDelegate(WatermarkFragment instance,
      WatermarkAdsDelegate adsDelegate) {
    instance.adsDelegate = adsDelegate;
  }
}
