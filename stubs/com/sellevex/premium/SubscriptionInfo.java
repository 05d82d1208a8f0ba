// Stand-in for the maker's billing library (com.sellevex.premium): one subscription plan. Also read by
// Gson from the remote config (field productId).
package com.sellevex.premium;

public class SubscriptionInfo {

    private final String productId;

    /** daysPreExpiration: when to remind of the end; no subscription is ever bought here. */
    public SubscriptionInfo(String productId, int daysPreExpiration) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
