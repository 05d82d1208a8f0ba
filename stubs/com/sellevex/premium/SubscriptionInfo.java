// Stand-in for the maker's billing library (com.sellevex.premium): one subscription plan. Also read by
// Gson from the remote config (fields productId, daysPreExpiration).
package com.sellevex.premium;

public class SubscriptionInfo {

    private final String productId;
    private final int daysPreExpiration;

    public SubscriptionInfo(String productId, int daysPreExpiration) {
        this.productId = productId;
        this.daysPreExpiration = daysPreExpiration;
    }

    public String getProductId() {
        return productId;
    }
}
