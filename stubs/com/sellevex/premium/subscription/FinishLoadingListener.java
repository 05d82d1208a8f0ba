// Stand-in for the maker's billing library (com.sellevex.premium.subscription): told by LoadingHelper
// when the start-up billing check is over.
package com.sellevex.premium.subscription;

import io.reactivex.disposables.Disposable;

public interface FinishLoadingListener {

    boolean tryBillingBackground();

    void finishBilling();

    void error();

    void initBilling(Disposable disposableTimer);
}
