// Stand-in for the maker's billing library (com.sellevex.premium.gms): purchases through Google Play.
// Answers unpaid: prices never arrive (Observable.never()), no purchase flow completes, and opening a
// purchase only logs that billing is not available.
package com.sellevex.premium.gms;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.sellevex.premium.configuration.Configuration;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium.visual.PremiumOptionBinding;

import java.util.List;

import io.reactivex.Observable;

/**
 * Keeps no state and ignores its constructor arguments; start, destroy and onActivityResult do
 * nothing, and each returned Observable never emits, completes or errors.
 */
public class SubscriptionHelperGMS implements SubscriptionListener {

    private static final String TAG = "SubscriptionHelperGMS";

    public SubscriptionHelperGMS(RobustBillingClient billingClient, DetailedConstants detailedConstants,
                                 Configuration configuration) {
    }

    @Override
    public void start(Activity activity) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void openPurchase(String productId) {
        Log.i(TAG, "Purchase of " + productId + " not opened: billing is not available");
    }

    @Override
    public Observable<PremiumOptionBinding> loadProducts(List<PremiumOptionBinding> options) {
        return Observable.never();
    }

    @Override
    public Observable<PremiumOptionBinding> loadProducts(List<String> productIds, List<PremiumOptionBinding> options) {
        return Observable.never();
    }

    @Override
    public Observable<String> initPurchaseFlow(int requestCode) {
        return Observable.never();
    }
}
