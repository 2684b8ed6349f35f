// Stand-in for Firebase Remote Config's throttled-fetch exception (com.google.firebase:firebase-config,
// which Maven Central here does not serve).
package com.google.firebase.remoteconfig;

/** A fetch refused because the backoff period has not ended yet. */
public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
