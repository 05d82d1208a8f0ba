// Stand-in for the maker's billing library (com.sellevex.premium.subscription): the purchase side of
// billing. Answers unpaid: products and purchases never arrive.
package com.sellevex.premium.subscription;

import android.app.Activity;
import android.content.Intent;

import com.sellevex.premium.visual.PremiumOptionBinding;

import java.util.List;

import io.reactivex.Observable;

public interface SubscriptionListener {

    void start(Activity activity);

    void destroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void openPurchase(String productId);

    /**
     * Fills each option with its product's price and emits it; completes when all are filled.
     */
    Observable<PremiumOptionBinding> loadProducts(List<PremiumOptionBinding> options);

    Observable<PremiumOptionBinding> loadProducts(List<String> productIds, List<PremiumOptionBinding> options);

    /**
     * Emits the product id of each purchase completed while the flow is subscribed.
     */
    Observable<String> initPurchaseFlow(int requestCode);
}
