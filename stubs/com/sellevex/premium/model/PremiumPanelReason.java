// Stand-in for the maker's billing library (com.sellevex.premium.model): why a premium panel is shown.
package com.sellevex.premium.model;

public enum PremiumPanelReason {
    FIRST,
    UNDEFINED,
    OTHER,
    CROWN,
    CONVERSION_LIMIT
}
