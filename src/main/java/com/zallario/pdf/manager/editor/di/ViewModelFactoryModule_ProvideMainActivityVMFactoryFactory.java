package com.zallario.pdf.manager.editor.di;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.zallario.pdf.manager.editor.viewmodels.home.HomeActivityVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeActivityVMFactory even though the module method is named
 * provideMainActivityVMFactory. Renaming that module method means changing the call below, because
 * this class calls it by name.
 */
public final class ViewModelFactoryModule_ProvideMainActivityVMFactoryFactory implements Factory<HomeActivityVMFactory> {
  private final ViewModelFactoryModule module;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider;

  public ViewModelFactoryModule_ProvideMainActivityVMFactoryFactory(ViewModelFactoryModule module,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    this.module = module;
    this.premiumHelperProvider = premiumHelperProvider;
    this.subscriptionReminderRepositoryProvider = subscriptionReminderRepositoryProvider;
  }

  public static ViewModelFactoryModule_ProvideMainActivityVMFactoryFactory create(
      ViewModelFactoryModule module, Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    return new ViewModelFactoryModule_ProvideMainActivityVMFactoryFactory(module, premiumHelperProvider, subscriptionReminderRepositoryProvider);
  }

  public static HomeActivityVMFactory provideMainActivityVMFactory(ViewModelFactoryModule instance,
      PremiumHelper premiumHelper,
      SubscriptionReminderRepository subscriptionReminderRepository) {
    // Each call builds a new HomeActivityVMFactory. The single instance promised by @Singleton
    // relies on the component caching this factory's result, not on anything in this class.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityVMFactory(premiumHelper, subscriptionReminderRepository));
  }

  @Override
  public HomeActivityVMFactory get() {
    return provideMainActivityVMFactory(module, premiumHelperProvider.get(), subscriptionReminderRepositoryProvider.get());
  }
}
