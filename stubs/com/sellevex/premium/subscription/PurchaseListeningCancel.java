// Stand-in for the maker's billing library (com.sellevex.premium.subscription): the purchase flow was
// stopped before any purchase.
package com.sellevex.premium.subscription;

public class PurchaseListeningCancel extends Throwable {
}
