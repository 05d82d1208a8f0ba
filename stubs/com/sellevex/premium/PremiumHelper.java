// Stand-in for the maker's billing library (com.sellevex.premium): the app's view of the premium state.
// Answers unpaid: no purchase is known, so isUserPremium() is false.
package com.sellevex.premium;

import com.sellevex.premium.launcher.PanelCreator;
import com.sellevex.premium.launcher.PremiumPanelBuilder;
import com.sellevex.premium.model.products.ProductsManager;

import java.util.List;

public interface PremiumHelper {

    boolean isUserPremium();

    /**
     * Opens the panel the builder describes, from the fragment or activity it was made with.
     */
    void openPremiumActivity(PremiumPanelBuilder panel);

    /**
     * Receives the product id of a purchase that SubscriptionListener.initPurchaseFlow completed.
     */
    void processPurchase(String productId);

    SubscriptionInfo getSubscriptionLimitedOffer();

    SubscriptionInfo getSubscriptionMonthly();

    SubscriptionInfo getSubscriptionYearly();

    SubscriptionInfo getSubscriptionWeekly();

    SubscriptionInfo getSubscriptionYearlyTrial();

    List<SubscriptionInfo> getAllSubscriptions();

    void addExtraSubscriptions(List<SubscriptionInfo> subscriptionsInfo);

    ProductsManager getProductsManager();

    PanelCreator getPanelCreator();
}
