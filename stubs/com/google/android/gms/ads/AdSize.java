// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here:
// the banner size constant the app names.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
