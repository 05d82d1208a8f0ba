// Stand-in for the maker's server-side billing client (com.zenvafen.billing.googleaccountapi): the OAuth
// client for the Developer API calls, which are never made here, so nothing is kept.
package com.zenvafen.billing.googleaccountapi;

public class GoogleCredentials {

    public GoogleCredentials(String clientId, String clientSecret, String refreshToken) {
    }
}
