// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here:
// an ad request with no targeting; no ad is ever requested with it in this build.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
