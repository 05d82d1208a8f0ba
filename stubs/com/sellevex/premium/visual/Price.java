// Stand-in for the maker's billing library (com.sellevex.premium.visual): a plan's price as the store
// formats it.
package com.sellevex.premium.visual;

public class Price {

    private final String regular;

    public Price(String regular) {
        this.regular = regular;
    }

    public String getRegular() {
        return regular;
    }
}
