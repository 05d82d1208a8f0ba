// Stand-in for the maker's ad mediation library (com.sellevex.mediacion): draws a loaded native ad
// of type T. No native ad loads in this build, so nothing is ever drawn.
package com.sellevex.mediacion.core;

public interface NativeAdRenderer<T> {
}
