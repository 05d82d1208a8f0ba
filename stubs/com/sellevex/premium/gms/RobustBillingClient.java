// Stand-in for the maker's billing library (com.sellevex.premium.gms): the Google Play billing
// connection. Play billing is not available here, so it never connects.
package com.sellevex.premium.gms;

import android.app.Application;

import com.sellevex.premium.visual.DetailedConstants;

import kotlinx.coroutines.CoroutineScope;

public class RobustBillingClient {

    public RobustBillingClient(Application application, CoroutineScope scope, DetailedConstants detailedConstants) {
    }
}
