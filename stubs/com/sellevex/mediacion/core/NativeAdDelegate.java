// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): a native ad source.
package com.sellevex.mediacion.core;

import android.content.Context;

public interface NativeAdDelegate {

    void onCreate(Context context);

    void onDestroy();

    void loadAd(LoadingAdListener<NativeAdDelegate> listener);
}
