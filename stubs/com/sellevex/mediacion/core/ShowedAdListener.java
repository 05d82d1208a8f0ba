// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): called after an ad was
// shown. No ad is shown in this build.
package com.sellevex.mediacion.core;

public interface ShowedAdListener {

    void onAdShowed();
}
