// Stand-in for the maker's billing library (com.sellevex.premium.subscription): a failed purchase with
// the store's response code. No purchase is ever attempted here, so none is ever made.
package com.sellevex.premium.subscription;

public abstract class PurchaseError extends Throwable {

    public abstract int getResponse();

    public abstract Throwable getError();
}
