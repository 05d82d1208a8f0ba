// Stand-in for the maker's billing library (com.sellevex.premium.visual): a plan's price as the store
// formats it. Prices never arrive here, so none is ever made.
package com.sellevex.premium.visual;

public abstract class Price {

    public abstract String getRegular();
}
