// Stand-in for Firebase Remote Config's server exception (com.google.firebase:firebase-config, which
// Maven Central here does not serve).
package com.google.firebase.remoteconfig;

/** The config server answered with an error status (httpStatusCode) for the given reason code. */
public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, int code) {
        super(message);
    }
}
