/*
 * Gives the home screen blocking access to subscription reminders. Two getters ask the repository
 * which product to remind about before or after expiry, and two setters record that the matching
 * reminder was shown. Every call blocks the calling thread until the repository's Rx source
 * finishes.
 */
package com.zallario.pdf.manager.editor.viewmodels.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;

import timber.log.Timber;

public class HomeActivityViewModel extends ViewModel {

    private final PremiumHelper mPremiumHelper;
    private final SubscriptionReminderRepository mSubscriptionReminderRepository;
    private final MutableLiveData<Boolean> canShowPurchaseSuccess;
    private final MutableLiveData<Boolean> canShowPurchaseNotAvailable;

    public HomeActivityViewModel(PremiumHelper premiumHelper,
                                 SubscriptionReminderRepository subscriptionReminderRepository) {
        mPremiumHelper = premiumHelper;
        mSubscriptionReminderRepository = subscriptionReminderRepository;
        this.canShowPurchaseSuccess = new MutableLiveData<>();
        this.canShowPurchaseNotAvailable = new MutableLiveData<>();
    }

    /**
     * A RuntimeException from blockingGet is logged and returned as null, so callers must handle a
     * null product.
     */
    public String getSubscriptionReminderPostExpiration() {
        try {
            return mSubscriptionReminderRepository.getSubscriptionForRemind().blockingGet();
        } catch (RuntimeException ex) {
            Timber.e(ex, "Error al obtener la suscripción que acaba de expirar");
            return null;
        }
    }

    /**
     * Uses the same null-on-error handling as the post-expiration getter, here for today's
     * scheduled pre-expiration reminder.
     */
    public String getSubscriptionReminderPreExpiration() {
        try {
            return mSubscriptionReminderRepository.getScheduledExpirationReminderForToday().blockingGet();
        } catch (RuntimeException ex) {
            Timber.e(ex, "Error al obtener la suscripción que está a punto de expirar");
            return null;
        }
    }

    /**
     * Unlike the getters, this does not catch errors from blockingAwait, so they reach the caller
     * as exceptions.
     */
    public void subscriptionPostExpirationShowed(String product) {
        mSubscriptionReminderRepository.setSubscriptionReminderShowed(product)
                .blockingAwait();
    }

    public void subscriptionPreExpirationShowed(String product) {
        mSubscriptionReminderRepository.setShowedExpirationReminder(product)
                .blockingAwait();
    }
}
