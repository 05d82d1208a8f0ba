/*
 * Fills HomeActivity's injected fields. It keeps one provider per field, and in injectMembers it
 * asks each provider once for a value and assigns it straight to the field. Because the
 * assignments reach the fields directly from this package, those fields in HomeActivity cannot be
 * private. Each static inject method sets a single field, and injectMembers calls all six, so a
 * caller can also set one dependency without the others.
 */
package com.zallario.pdf.manager.editor.home.android;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.zallario.pdf.manager.editor.home.ads.HomeActivityAdsDelegate;
import com.zallario.pdf.manager.editor.service.cloundconvert.CloudConvertService;
import com.zallario.pdf.manager.editor.util.FileUtil;
import com.zallario.pdf.manager.editor.viewmodels.home.HomeActivityVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  private final Provider<FileUtil> mFileUtilProvider;

  private final Provider<CloudConvertService> cloudConvertServiceProvider;

  private final Provider<HomeActivityVMFactory> homeActivityVMFactoryProvider;

  private final Provider<HomeActivityAdsDelegate> adsDelegateProvider;

  /**
   * Stores the six providers without calling them. Values are obtained only when injectMembers
   * runs.
   */
  public HomeActivity_MembersInjector(
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<CloudConvertService> cloudConvertServiceProvider,
      Provider<HomeActivityVMFactory> homeActivityVMFactoryProvider,
      Provider<HomeActivityAdsDelegate> adsDelegateProvider) {
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
    this.mFileUtilProvider = mFileUtilProvider;
    this.cloudConvertServiceProvider = cloudConvertServiceProvider;
    this.homeActivityVMFactoryProvider = homeActivityVMFactoryProvider;
    this.adsDelegateProvider = adsDelegateProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<CloudConvertService> cloudConvertServiceProvider,
      Provider<HomeActivityVMFactory> homeActivityVMFactoryProvider,
      Provider<HomeActivityAdsDelegate> adsDelegateProvider) {
    return new HomeActivity_MembersInjector(
        mPremiumHelperProvider,
        subscriptionListenerProvider,
        mFileUtilProvider,
        cloudConvertServiceProvider,
        homeActivityVMFactoryProvider,
        adsDelegateProvider);
  }

  /**
   * Values are fetched on each call, so injecting two activities asks every provider twice.
   * Whether they hand back the same instance depends on the providers' scopes. Fields are set in
   * declaration order.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectSubscriptionListener(instance, subscriptionListenerProvider.get());
    injectMFileUtil(instance, mFileUtilProvider.get());
    injectCloudConvertService(instance, cloudConvertServiceProvider.get());
    injectHomeActivityVMFactory(instance, homeActivityVMFactoryProvider.get());
    injectAdsDelegate(instance, adsDelegateProvider.get());
  }

  /**
   * Overwrites the field even if it already holds a value.
   */
  public static void injectMPremiumHelper(HomeActivity instance, PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  public static void injectSubscriptionListener(
      HomeActivity instance, SubscriptionListener subscriptionListener) {
    instance.subscriptionListener = subscriptionListener;
  }

  public static void injectMFileUtil(HomeActivity instance, FileUtil mFileUtil) {
    instance.mFileUtil = mFileUtil;
  }

  public static void injectCloudConvertService(
      HomeActivity instance, CloudConvertService cloudConvertService) {
    instance.cloudConvertService = cloudConvertService;
  }

  public static void injectHomeActivityVMFactory(
      HomeActivity instance, HomeActivityVMFactory homeActivityVMFactory) {
    instance.homeActivityVMFactory = homeActivityVMFactory;
  }

  public static void injectAdsDelegate(
      HomeActivity instance, HomeActivityAdsDelegate adsDelegate) {
    // The activity's onCreate and onDestroy call into this delegate, so it must be set before
    // onCreate uses it.
    instance.adsDelegate = adsDelegate;
  }
}
