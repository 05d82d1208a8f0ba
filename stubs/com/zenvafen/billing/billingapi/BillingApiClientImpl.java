// Stand-in for the maker's server-side billing client (com.zenvafen.billing.billingapi): never contacts
// the Google Play Developer API.
package com.zenvafen.billing.billingapi;

import com.zenvafen.billing.googleaccountapi.GoogleCredentials;

public class BillingApiClientImpl implements BillingApiClient {

    public BillingApiClientImpl(GoogleCredentials googleCredentials) {
    }
}
