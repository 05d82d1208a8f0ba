/*
 * Sets MergerFragment's two injected fields, the premium helper and the ads delegate, from Dagger
 * providers. injectMembers takes one value from each provider per call and stores it through the
 * static setters, which write the package-visible fields directly. MergerFragment triggers this
 * through the component's inject call in onCreate.
 */
package com.zallario.pdf.manager.editor.merger;

import com.sellevex.premium.PremiumHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergerFragment_MembersInjector implements MembersInjector<MergerFragment> {
  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<MergerAdsDelegate> adsDelegateProvider;

  public MergerFragment_MembersInjector(Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<MergerAdsDelegate> adsDelegateProvider) {
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.adsDelegateProvider = adsDelegateProvider;
  }

  public static MembersInjector<MergerFragment> create(
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<MergerAdsDelegate> adsDelegateProvider) {
    return new MergerFragment_MembersInjector(mPremiumHelperProvider, adsDelegateProvider);
  }

  @Override
  public void injectMembers(MergerFragment instance) {
    // Each call asks the providers again, so whether the same objects come back depends on how
    // they are scoped.
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectAdsDelegate(instance, adsDelegateProvider.get());
  }

  public static void injectMPremiumHelper(MergerFragment instance,
      PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  public static void injectAdsDelegate(MergerFragment instance, MergerAdsDelegate adsDelegate) {
    instance.adsDelegate = adsDelegate;
  }
}
