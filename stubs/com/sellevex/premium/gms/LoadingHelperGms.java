// Stand-in for the maker's billing library (com.sellevex.premium.gms): the start-up check of the
// user's subscriptions. With no billing there is nothing to check, so it reports the check finished at
// once and start-up goes on.
package com.sellevex.premium.gms;

import android.app.Activity;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.loading.LoadingHelper;
import com.sellevex.premium.subscription.FinishLoadingListener;
import com.zenvafen.billing.billingapi.BillingApiClient;

public class LoadingHelperGms implements LoadingHelper {

    public LoadingHelperGms(PremiumHelper premiumHelper, RobustBillingClient billingClient,
                            BillingApiClient billingApiClient,
                            SubscriptionReminderRepository subscriptionReminderRepository) {
    }

    @Override
    public void init(Activity activity, FinishLoadingListener listener) {
        listener.finishBilling();
    }
}
