/*
 * Assigns LoadingActivity's five injected fields from javax.inject Providers. The providers are
 * fixed at construction or through create. injectMembers calls get once on each provider and
 * stores the value through the matching static setter. Whether each call yields a new instance or
 * a shared one depends on how that provider is bound. The static setters also let a single field
 * be set on its own.
 */
package com.zallario.pdf.manager.editor;

import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.loading.LoadingHelper;
import com.zallario.pdf.manager.editor.loading.LoadingVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<SubscriptionReminderRepository> mSubscriptionReminderRepositoryProvider;

  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<LoadingHelper> loadingHelperProvider;

  private final Provider<LoadingVMFactory> vmFactoryProvider;

  private final Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider;

  public LoadingActivity_MembersInjector(
      Provider<SubscriptionReminderRepository> mSubscriptionReminderRepositoryProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<LoadingVMFactory> vmFactoryProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    this.mSubscriptionReminderRepositoryProvider = mSubscriptionReminderRepositoryProvider;
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.adsConsentManagerProvider = adsConsentManagerProvider;
  }

  /**
   * A static factory that just calls the constructor with the same providers in the same order.
   */
  public static MembersInjector<LoadingActivity> create(
      Provider<SubscriptionReminderRepository> mSubscriptionReminderRepositoryProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<LoadingVMFactory> vmFactoryProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    return new LoadingActivity_MembersInjector(mSubscriptionReminderRepositoryProvider, mPremiumHelperProvider, loadingHelperProvider, vmFactoryProvider, adsConsentManagerProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    injectMSubscriptionReminderRepository(instance, mSubscriptionReminderRepositoryProvider.get());
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAdsConsentManager(instance, adsConsentManagerProvider.get());
  }

  public static void injectMSubscriptionReminderRepository(LoadingActivity instance,
      SubscriptionReminderRepository mSubscriptionReminderRepository) {
    // Writes the field directly, so the fields in LoadingActivity must stay non-private for this
    // same-package class to reach them.
    instance.mSubscriptionReminderRepository = mSubscriptionReminderRepository;
  }

  public static void injectMPremiumHelper(LoadingActivity instance,
      PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  public static void injectLoadingHelper(LoadingActivity instance, LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  public static void injectVmFactory(LoadingActivity instance, LoadingVMFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAdsConsentManager(LoadingActivity instance,
      GoogleMobileAdsConsentManager adsConsentManager) {
    instance.adsConsentManager = adsConsentManager;
  }
}
