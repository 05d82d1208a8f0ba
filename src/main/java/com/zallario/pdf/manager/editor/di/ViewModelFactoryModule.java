/*
 * Declares how the home and loading view-model factories are built. Each is constructed directly
 * from the PremiumHelper plus either the subscription reminder repository or the Firebase config
 * repository. Under a Dagger component of the matching scope, @Singleton means that component
 * hands out one instance of each.
 */
package com.zallario.pdf.manager.editor.di;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.zallario.pdf.manager.editor.data.config.ConfigRepositoryFirebase;
import com.zallario.pdf.manager.editor.loading.LoadingVMFactory;
import com.zallario.pdf.manager.editor.viewmodels.home.HomeActivityVMFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ViewModelFactoryModule {

    @Provides
    @Singleton
    HomeActivityVMFactory provideHomeActivityVMFactory(final PremiumHelper premiumHelper,
                                                       final SubscriptionReminderRepository subscriptionReminderRepository) {
        return new HomeActivityVMFactory(premiumHelper, subscriptionReminderRepository);
    }

    /**
     * Returns a freshly constructed object, so the result is never null and the not-null check
     * applied to it always passes.
     */
    @Provides
    @Singleton
    LoadingVMFactory providesLoadingVMFactory(PremiumHelper premiumHelper,
                                              ConfigRepositoryFirebase configRepository) {
        return new LoadingVMFactory(premiumHelper, configRepository);
    }

}
