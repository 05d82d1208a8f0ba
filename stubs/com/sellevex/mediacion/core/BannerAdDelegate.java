// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): a banner source. The app
// calls no member on it.
package com.sellevex.mediacion.core;

public interface BannerAdDelegate {
}
