// Stand-in for the maker's helper library (com.zenvafen.helper.materialabout): a titled card of
// rows.
package com.zenvafen.helper.materialabout.model;

import com.zenvafen.helper.materialabout.items.MaterialAboutItem;

import java.util.ArrayList;
import java.util.List;

public class MaterialAboutCard {

    private final CharSequence title;
    private final int titleRes;
    private final int titleColor;
    private final List<MaterialAboutItem> items;

    private MaterialAboutCard(Builder builder) {
        this.title = builder.title;
        this.titleRes = builder.titleRes;
        this.titleColor = builder.titleColor;
        this.items = new ArrayList<>(builder.items);
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /** 0 when no colour was given. */
    public int getTitleColor() {
        return titleColor;
    }

    public List<MaterialAboutItem> getItems() {
        return items;
    }

    public static class Builder {

        private CharSequence title;
        private int titleRes;
        private int titleColor;
        private final List<MaterialAboutItem> items = new ArrayList<>();

        public Builder title(CharSequence title) {
            this.title = title;
            this.titleRes = 0;
            return this;
        }

        public Builder title(int titleRes) {
            this.titleRes = titleRes;
            this.title = null;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder addItem(MaterialAboutItem item) {
            items.add(item);
            return this;
        }

        public MaterialAboutCard build() {
            return new MaterialAboutCard(this);
        }
    }
}
