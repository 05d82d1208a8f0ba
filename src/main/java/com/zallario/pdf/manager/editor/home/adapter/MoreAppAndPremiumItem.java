/*
 * Holds the data for a row that pairs a list of RandomMoreApp entries with a go-premium switch.
 * The list is kept as passed, and only the switch can change after construction.
 */
package com.zallario.pdf.manager.editor.home.adapter;

import com.zallario.pdf.manager.editor.randombutton.RandomMoreApp;

import java.util.List;

public class MoreAppAndPremiumItem {

    private List<RandomMoreApp> randomMoreApps;
    private boolean enableGoPremium;

    public MoreAppAndPremiumItem(List<RandomMoreApp> randomMoreApps, boolean enableGoPremium) {
        this.randomMoreApps = randomMoreApps;
        this.enableGoPremium = enableGoPremium;
    }

    public List<RandomMoreApp> getRandomMoreApp() {
        return randomMoreApps;
    }

    public boolean isEnableGoPremium() {
        return enableGoPremium;
    }

    public void setEnableGoPremium(boolean enableGoPremium) {
        this.enableGoPremium = enableGoPremium;
    }
}
