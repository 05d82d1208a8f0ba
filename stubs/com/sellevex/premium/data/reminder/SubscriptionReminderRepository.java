// Stand-in for the maker's billing library (com.sellevex.premium.data.reminder): reminders for
// subscriptions about to expire or expired. Answers unpaid: with no subscription ever bought, no
// reminder is due, and recording one as shown has nothing to store.
package com.sellevex.premium.data.reminder;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public class SubscriptionReminderRepository {

    public SubscriptionReminderRepository(Context context) {
    }

    /**
     * The product id of an expired subscription to offer again; empty when there is none.
     */
    public Maybe<String> getSubscriptionForRemind() {
        return Maybe.empty();
    }

    /**
     * The product id whose pre-expiration reminder is scheduled for today; empty when there is none.
     */
    public Maybe<String> getScheduledExpirationReminderForToday() {
        return Maybe.empty();
    }

    public Completable setSubscriptionReminderShowed(String productId) {
        return Completable.complete();
    }

    public Completable setShowedExpirationReminder(String productId) {
        return Completable.complete();
    }
}
