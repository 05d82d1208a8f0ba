/*
 * Builds HomeActivityViewModel instances for a ViewModelProvider and passes each one the
 * PremiumHelper and reminder repository given to this factory. Any other requested class throws
 * UnsupportedOperationException.
 */
package com.zallario.pdf.manager.editor.viewmodels.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;

public class HomeActivityVMFactory implements ViewModelProvider.Factory {

    private PremiumHelper mPremiumHelper;
    private SubscriptionReminderRepository mSubscriptionReminderRepository;

    public HomeActivityVMFactory(PremiumHelper premiumHelper,
                                 SubscriptionReminderRepository subscriptionReminderRepository) {
        mPremiumHelper = premiumHelper;
        mSubscriptionReminderRepository = subscriptionReminderRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check accepts HomeActivityViewModel or any of its supertypes, so a request for
        // ViewModel.class also gets a new HomeActivityViewModel.
        if (modelClass.isAssignableFrom(HomeActivityViewModel.class)) {
            // Every call creates a new instance, and all of them share the same two dependencies.
            return (T) new HomeActivityViewModel(mPremiumHelper, mSubscriptionReminderRepository);
        } else {
            throw new UnsupportedOperationException("ViewModel '" + modelClass.getName()
                    + "' is not supported in this factory");
        }
    }
}
