/*
 * Wraps several platform calls in static helpers with fixed arguments: a constant
 * ApplicationInfoFlags value, a class-checked read of one Intent extra, back-callback registration
 * at a fixed priority, and an unchecked cast to OnBackInvokedCallback.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;

public abstract class BackCompat {
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static Serializable getFeatureType(Intent intent) {
        return intent.getSerializableExtra("extra_feature_type", DisplayMode.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backInvokedCallback) {
        // Registers at priority 1000000; callbacks with a higher priority are offered the back
        // event before lower ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backInvokedCallback);
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // Throws ClassCastException when the argument is not an OnBackInvokedCallback; null passes
        // through as null.
        return (OnBackInvokedCallback) callback;
    }
}
