// Stand-in for Firebase Remote Config's client exception (com.google.firebase:firebase-config, which
// Maven Central here does not serve).
package com.google.firebase.remoteconfig;

/** The app's config client failed on its own side (e.g. a response it could not parse). */
public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
