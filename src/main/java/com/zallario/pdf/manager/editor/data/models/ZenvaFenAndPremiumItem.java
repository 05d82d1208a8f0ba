/*
 * Mutable holder of a single flag, set in the constructor and changeable through the setter,
 * telling whether the go-premium option is enabled.
 */
package com.zallario.pdf.manager.editor.data.models;

public class ZenvaFenAndPremiumItem {

    private boolean enableGoPremium;

    public ZenvaFenAndPremiumItem(boolean enableGoPremium) {
        this.enableGoPremium = enableGoPremium;
    }


    public boolean isEnableGoPremium() {
        return enableGoPremium;
    }

    public void setEnableGoPremium(boolean enableGoPremium) {
        this.enableGoPremium = enableGoPremium;
    }
}
