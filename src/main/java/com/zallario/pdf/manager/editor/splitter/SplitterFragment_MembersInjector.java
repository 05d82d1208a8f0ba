/*
 * Dagger members injector for SplitterFragment. injectMembers pulls a PremiumHelper and a
 * SplitterAdsDelegate from their providers and writes them into the fragment's @Inject fields. The
 * static inject methods let the same writes be done with values supplied directly.
 */
package com.zallario.pdf.manager.editor.splitter;

import com.sellevex.premium.PremiumHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitterFragment_MembersInjector implements MembersInjector<SplitterFragment> {
  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<SplitterAdsDelegate> adsDelegateProvider;

  public SplitterFragment_MembersInjector(Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<SplitterAdsDelegate> adsDelegateProvider) {
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.adsDelegateProvider = adsDelegateProvider;
  }

  public static MembersInjector<SplitterFragment> create(
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<SplitterAdsDelegate> adsDelegateProvider) {
    return new SplitterFragment_MembersInjector(mPremiumHelperProvider, adsDelegateProvider);
  }

  @Override
  public void injectMembers(SplitterFragment instance) {
    // PremiumHelper is set before the ads delegate; neither write depends on the other here.
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectAdsDelegate(instance, adsDelegateProvider.get());
  }

  public static void injectMPremiumHelper(SplitterFragment instance, PremiumHelper mPremiumHelper) {
    // Writing the field directly from this class requires it to stay non-private within the same
    // package.
    instance.mPremiumHelper = mPremiumHelper;
  }

  public static void injectAdsDelegate(SplitterFragment instance,
      SplitterAdsDelegate adsDelegate) {
    instance.adsDelegate = adsDelegate;
  }
}
