// Stand-in for Firebase Remote Config (not served here).
package com.google.firebase.remoteconfig;

/** The fetch settings. Nothing is fetched here, so the interval changes nothing. */
public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
