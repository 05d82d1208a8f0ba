/*
 * Dagger MembersInjector that fills the four @Inject fields of SettingsFragment from one Provider
 * each. It assigns the fields directly, which requires them to be non-private and in this package.
 * injectMembers asks each provider once per call and hands each value to a static per-field
 * setter.
 */
package com.zallario.pdf.manager.editor.settings.android;

import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.premium.PremiumHelper;
import com.zallario.pdf.manager.editor.util.FileUtil;
import com.priridex.premium.zallario.otherPlans.OtherPlansPanelLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"QualifierInjection", "FieldCanBeLocal"})
public final class SettingsFragment_MembersInjector implements MembersInjector<com.zallario.pdf.manager.editor.settings.android.SettingsFragment> {
  // There is one provider per injected field. Each is asked again on every injectMembers call, so
  // the provider's scoping decides whether instances are shared between fragments.
  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<OtherPlansPanelLauncher> otherPlansPanelLauncherProvider;

  private final Provider<FileUtil> mFileUtilProvider;

  private final Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider;

  public SettingsFragment_MembersInjector(Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<OtherPlansPanelLauncher> otherPlansPanelLauncherProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.otherPlansPanelLauncherProvider = otherPlansPanelLauncherProvider;
    this.mFileUtilProvider = mFileUtilProvider;
    this.adsConsentManagerProvider = adsConsentManagerProvider;
  }

  // Factory that returns a new injector around the same four providers, in the constructor's
  // parameter order.
  public static MembersInjector<SettingsFragment> create(
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<OtherPlansPanelLauncher> otherPlansPanelLauncherProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    return new SettingsFragment_MembersInjector(mPremiumHelperProvider, otherPlansPanelLauncherProvider, mFileUtilProvider, adsConsentManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectOtherPlansPanelLauncher(instance, otherPlansPanelLauncherProvider.get());
    injectMFileUtil(instance, mFileUtilProvider.get());
    injectAdsConsentManager(instance, adsConsentManagerProvider.get());
  }

  // The static setters let other code set one field at a time without going through the providers.
  public static void injectMPremiumHelper(SettingsFragment instance, PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  public static void injectOtherPlansPanelLauncher(SettingsFragment instance,
      OtherPlansPanelLauncher otherPlansPanelLauncher) {
    instance.otherPlansPanelLauncher = otherPlansPanelLauncher;
  }

  public static void injectMFileUtil(SettingsFragment instance, FileUtil mFileUtil) {
    instance.mFileUtil = mFileUtil;
  }

  public static void injectAdsConsentManager(SettingsFragment instance,
      GoogleMobileAdsConsentManager adsConsentManager) {
    instance.adsConsentManager = adsConsentManager;
  }
}
