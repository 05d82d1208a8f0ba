// Stand-in for the maker's billing library (com.sellevex.premium.subscription): a failed purchase with
// the store's response code.
package com.sellevex.premium.subscription;

public class PurchaseError extends Throwable {

    private final int response;
    private final Throwable error;

    public PurchaseError(int response, Throwable error) {
        super(error);
        this.response = response;
        this.error = error;
    }

    public int getResponse() {
        return response;
    }

    public Throwable getError() {
        return error;
    }
}
