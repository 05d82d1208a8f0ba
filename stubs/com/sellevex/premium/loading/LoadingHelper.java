// Stand-in for the maker's billing library (com.sellevex.premium.loading): the start-up billing check;
// it must end by calling listener.finishBilling() or listener.error().
package com.sellevex.premium.loading;

import android.app.Activity;

import com.sellevex.premium.subscription.FinishLoadingListener;

public interface LoadingHelper {

    void init(Activity activity, FinishLoadingListener listener);
}
