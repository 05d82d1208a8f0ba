// Stand-in for the maker's helper library (com.zenvafen.helper.moreapps): one promoted app.
package com.zenvafen.helper.moreapps;

public class MoreAppsModel {

    private final String appName;
    private final int background;
    private final int icon;
    private final String description;
    private final String packageName;

    private MoreAppsModel(Builder builder) {
        this.appName = builder.appName;
        this.background = builder.background;
        this.icon = builder.icon;
        this.description = builder.description;
        this.packageName = builder.packageName;
    }

    public String getAppName() {
        return appName;
    }

    public int getBackground() {
        return background;
    }

    public int getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getPackageName() {
        return packageName;
    }

    public static class Builder {

        private String appName;
        private int background;
        private int icon;
        private String description;
        private String packageName;

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder background(int background) {
            this.background = background;
            return this;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public MoreAppsModel build() {
            return new MoreAppsModel(this);
        }
    }
}
