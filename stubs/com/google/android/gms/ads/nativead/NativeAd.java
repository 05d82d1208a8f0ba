// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here:
// the native ad type the renderers are typed on; no native ad is ever loaded in this build.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
