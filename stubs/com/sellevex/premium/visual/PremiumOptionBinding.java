// Stand-in for the maker's billing library (com.sellevex.premium.visual): one purchasable plan as shown
// on screen. SubscriptionListener.loadProducts would fill haveTrial and detailedPrice; prices never
// arrive here, so they stay unset.
package com.sellevex.premium.visual;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PremiumOptionBinding {

    private final String optionId;

    public final ObservableBoolean haveTrial = new ObservableBoolean();
    public final ObservableField<Price> detailedPrice = new ObservableField<>();

    public PremiumOptionBinding(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionId() {
        return optionId;
    }
}
