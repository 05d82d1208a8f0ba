/*
 * Dagger factory that builds HomeActivityVMFactory. get() takes a PremiumHelper and a
 * SubscriptionReminderRepository from their providers and passes both, with the stored module, to
 * the static provideHomeActivityVMFactory, where a null result throws NullPointerException. The
 * static create and provide methods let other generated code build this factory or call the module
 * method directly.
 */
package com.zallario.pdf.manager.editor.di;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.zallario.pdf.manager.editor.viewmodels.home.HomeActivityVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeActivityVMFactory from PremiumHelper and SubscriptionReminderRepository through
 * ViewModelFactoryModule.provideHomeActivityVMFactory.
 */
public final class ViewModelFactoryModule_ProvideHomeActivityVMFactoryFactory implements Factory<HomeActivityVMFactory> {
  private final ViewModelFactoryModule module;

  /**
   * Providers are kept rather than instances, so each dependency is resolved only when get() runs,
   * and each get() resolves it again.
   */
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider;

  public ViewModelFactoryModule_ProvideHomeActivityVMFactoryFactory(ViewModelFactoryModule module,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    this.module = module;
    this.premiumHelperProvider = premiumHelperProvider;
    this.subscriptionReminderRepositoryProvider = subscriptionReminderRepositoryProvider;
  }

  public static ViewModelFactoryModule_ProvideHomeActivityVMFactoryFactory create(
      ViewModelFactoryModule module, Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    return new ViewModelFactoryModule_ProvideHomeActivityVMFactoryFactory(module, premiumHelperProvider, subscriptionReminderRepositoryProvider);
  }

  public static HomeActivityVMFactory provideHomeActivityVMFactory(ViewModelFactoryModule instance,
      PremiumHelper premiumHelper,
      SubscriptionReminderRepository subscriptionReminderRepository) {
    // Each call builds a new HomeActivityVMFactory. The single instance promised by @Singleton
    // relies on the component caching this factory's result, not on anything in this class.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeActivityVMFactory(premiumHelper, subscriptionReminderRepository));
  }

  @Override
  public HomeActivityVMFactory get() {
    // The premium helper is fetched before the repository, so a failure while building the first
    // stops the second from being requested.
    return provideHomeActivityVMFactory(module, premiumHelperProvider.get(), subscriptionReminderRepositoryProvider.get());
  }
}
