// Stand-in for the maker's helper library (com.zenvafen.helper.materialabout): a row with an icon,
// a text, an optional second line and an optional click action. Texts may be given as strings or
// as string resources (resolved when shown).
package com.zenvafen.helper.materialabout.items;

public class MaterialAboutActionItem extends MaterialAboutItem {

    private final CharSequence text;
    private final int textRes;
    private CharSequence subText;
    private int subTextRes;
    private final int icon;
    private final MaterialAboutItemOnClickAction onClickAction;

    private MaterialAboutActionItem(Builder builder) {
        this.text = builder.text;
        this.textRes = builder.textRes;
        this.subText = builder.subText;
        this.subTextRes = builder.subTextRes;
        this.icon = builder.icon;
        this.onClickAction = builder.onClickAction;
    }

    public CharSequence getText() {
        return text;
    }

    public int getTextRes() {
        return textRes;
    }

    public CharSequence getSubText() {
        return subText;
    }

    public int getSubTextRes() {
        return subTextRes;
    }

    public void setSubText(CharSequence subText) {
        this.subText = subText;
        this.subTextRes = 0;
    }

    public int getIcon() {
        return icon;
    }

    public MaterialAboutItemOnClickAction getOnClickAction() {
        return onClickAction;
    }

    public static class Builder {

        private CharSequence text;
        private int textRes;
        private CharSequence subText;
        private int subTextRes;
        private int icon;
        private MaterialAboutItemOnClickAction onClickAction;

        public Builder text(CharSequence text) {
            this.text = text;
            this.textRes = 0;
            return this;
        }

        public Builder text(int textRes) {
            this.textRes = textRes;
            this.text = null;
            return this;
        }

        public Builder subText(CharSequence subText) {
            this.subText = subText;
            this.subTextRes = 0;
            return this;
        }

        public Builder subText(int subTextRes) {
            this.subTextRes = subTextRes;
            this.subText = null;
            return this;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setOnClickAction(MaterialAboutItemOnClickAction onClickAction) {
            this.onClickAction = onClickAction;
            return this;
        }

        public MaterialAboutActionItem build() {
            return new MaterialAboutActionItem(this);
        }
    }
}
