// Stand-in for Firebase Remote Config's exception type (com.google.firebase:firebase-config, which
// Maven Central here does not serve); only what the app's bundled config fetcher uses.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
