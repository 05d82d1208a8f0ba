/*
 * Holds one AdsHelper whose native renderers work with UnifiedNativeAd.
 */
package com.zallario.pdf.manager.editor.ads

import com.google.android.gms.ads.formats.UnifiedNativeAd

class AdsHelperBase(
        val adsHelper: AdsHelper<UnifiedNativeAd>
)
