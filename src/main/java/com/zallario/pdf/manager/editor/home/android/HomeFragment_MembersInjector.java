/*
 * Sets five dependencies on a HomeFragment through Dagger's MembersInjector contract. The
 * constructor or create stores one Provider for each dependency. injectMembers then takes a value
 * from each provider in turn and hands it to a static setter that assigns the matching field. The
 * permissions manager goes through HomeFragmentKt_MembersInjector's setter, which accepts a
 * HomeFragment only because HomeFragment is a HomeFragmentKt, so that field is handled in one
 * place for both classes.
 */
package com.zallario.pdf.manager.editor.home.android;

import com.sellevex.premium.PremiumHelper;
import com.zallario.pdf.manager.editor.home.ads.HomeFragmentAdsDelegate;
import com.zallario.pdf.manager.editor.permissions.PermissionsManager;
import com.priridex.premium.zallario.limitedOffer.LimitedOfferPanelLauncher;
import com.priridex.premium.zallario.otherPlans.OtherPlansPanelLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<OtherPlansPanelLauncher> otherPlansPanelLauncherProvider;

  private final Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider;

  private final Provider<HomeFragmentAdsDelegate> adsDelegateProvider;

  /**
   * Parameter order here, in create and in the field list is the same. Callers of create must pass
   * the providers in this order.
   */
  public HomeFragment_MembersInjector(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<OtherPlansPanelLauncher> otherPlansPanelLauncherProvider,
      Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider,
      Provider<HomeFragmentAdsDelegate> adsDelegateProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.otherPlansPanelLauncherProvider = otherPlansPanelLauncherProvider;
    this.limitedOfferPanelLauncherProvider = limitedOfferPanelLauncherProvider;
    this.adsDelegateProvider = adsDelegateProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<OtherPlansPanelLauncher> otherPlansPanelLauncherProvider,
      Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider,
      Provider<HomeFragmentAdsDelegate> adsDelegateProvider) {
    return new HomeFragment_MembersInjector(permissionsManagerProvider, mPremiumHelperProvider, otherPlansPanelLauncherProvider, limitedOfferPanelLauncherProvider, adsDelegateProvider);
  }

  /**
   * Fields are assigned in a fixed order, from the permissions manager to the ads delegate. get()
   * is called only when injection runs, so whether each value is shared or newly built depends on
   * the provider, not on this class.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    HomeFragmentKt_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectOtherPlansPanelLauncher(instance, otherPlansPanelLauncherProvider.get());
    injectLimitedOfferPanelLauncher(instance, limitedOfferPanelLauncherProvider.get());
    injectAdsDelegate(instance, adsDelegateProvider.get());
  }

  /**
   * These public static setters let a caller assign one dependency without a Provider. Each writes
   * its field directly and does no checking.
   */
  public static void injectMPremiumHelper(HomeFragment instance, PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  public static void injectOtherPlansPanelLauncher(HomeFragment instance,
      OtherPlansPanelLauncher otherPlansPanelLauncher) {
    instance.otherPlansPanelLauncher = otherPlansPanelLauncher;
  }

  public static void injectLimitedOfferPanelLauncher(HomeFragment instance,
      LimitedOfferPanelLauncher limitedOfferPanelLauncher) {
    instance.limitedOfferPanelLauncher = limitedOfferPanelLauncher;
  }

  public static void injectAdsDelegate(HomeFragment instance, HomeFragmentAdsDelegate adsDelegate) {
    instance.adsDelegate = adsDelegate;
  }
}
