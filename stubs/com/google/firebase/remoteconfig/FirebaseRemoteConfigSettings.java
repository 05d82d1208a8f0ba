// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here:
// the fetch settings; with no config server in this build, nothing reads them.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
