package com.zallario.pdf.manager.editor.ads

/**
 * Auxiliary enum class to easy select what kind of native ads needs to be requested
 * */
enum class NativeAdType {
    /**
     * Each value maps to one default AdMob renderer in selectDefaultRenderer.
     */
    SMALL,
    MEDIUM,
    BANNER
}
