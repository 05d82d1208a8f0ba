// Stand-in for the maker's server-side billing client (com.zenvafen.billing.billingapi): checks purchases
// with the Google Play Developer API. No server can be reached here, so it has nothing to offer.
package com.zenvafen.billing.billingapi;

public interface BillingApiClient {
}
