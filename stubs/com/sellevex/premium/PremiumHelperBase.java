// Stand-in for the maker's billing library (com.sellevex.premium): base of the app's PremiumHelperImpl.
// Answers unpaid: isUserPremium() is always false and a purchase handed in changes nothing.
package com.sellevex.premium;

import android.util.Log;

import com.sellevex.premium.launcher.PremiumPanelBuilder;

import java.util.List;

public abstract class PremiumHelperBase implements PremiumHelper {

    private static final String TAG = "PremiumHelper";

    public PremiumHelperBase() {
    }

    @Override
    public boolean isUserPremium() {
        // Billing is not available here, so no subscription is ever owned.
        return false;
    }

    @Override
    public void openPremiumActivity(PremiumPanelBuilder panel) {
        panel.launch();
    }

    @Override
    public void processPurchase(String productId) {
        // No purchase can be verified without the store, so none is granted.
        Log.i(TAG, "Purchase of " + productId + " not verified: billing is not available");
    }

    @Override
    public void addExtraSubscriptions(List<SubscriptionInfo> subscriptionsInfo) {
        // No store lists plans here, so the remote config's extra plans are not kept.
    }
}
