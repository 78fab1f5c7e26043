// Stands in for Firebase Remote Config's settings (firebase-config is not served): only the
// members the app calls.
package com.google.firebase.remoteconfig;

/**
 * Holds the fetch timeout and minimum fetch interval copied from a Builder at build(); the Builder
 * defaults them to 60 seconds and 12 hours and rejects negative values.
 */
public class FirebaseRemoteConfigSettings {

    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long fetchTimeoutInSeconds = 60L;
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60L;

        public Builder setFetchTimeoutInSeconds(long seconds) {
            if (seconds < 0L) {
                throw new IllegalArgumentException("Fetch connection timeout has to be a non-negative number. " + seconds + " is an invalid argument");
            }
            this.fetchTimeoutInSeconds = seconds;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
