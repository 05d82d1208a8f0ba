/*
 * Fills SettingsActivity's three injected fields, PremiumHelper, SubscriptionListener and
 * SettingsActivityAdsDelegate, from Dagger providers. injectMembers asks each provider once per
 * call and assigns in the order helper, listener, ads delegate. The static inject methods write
 * the fields directly, which requires those fields to be visible within the package rather than
 * private.
 */
package com.zallario.pdf.manager.editor.settings.android;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.zallario.pdf.manager.editor.settings.ads.SettingsActivityAdsDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  private final Provider<SettingsActivityAdsDelegate> adsDelegateProvider;

  public SettingsActivity_MembersInjector(Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<SettingsActivityAdsDelegate> adsDelegateProvider) {
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
    this.adsDelegateProvider = adsDelegateProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<SettingsActivityAdsDelegate> adsDelegateProvider) {
    return new SettingsActivity_MembersInjector(mPremiumHelperProvider, subscriptionListenerProvider, adsDelegateProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Whether each get() returns a shared or a fresh object depends on the provider's scope; this
    // class caches nothing.
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectSubscriptionListener(instance, subscriptionListenerProvider.get());
    injectAdsDelegate(instance, adsDelegateProvider.get());
  }

  public static void injectMPremiumHelper(SettingsActivity instance, PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  public static void injectSubscriptionListener(SettingsActivity instance,
      SubscriptionListener subscriptionListener) {
    instance.subscriptionListener = subscriptionListener;
  }

  public static void injectAdsDelegate(SettingsActivity instance,
      SettingsActivityAdsDelegate adsDelegate) {
    instance.adsDelegate = adsDelegate;
  }
}
