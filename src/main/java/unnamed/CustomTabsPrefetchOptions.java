/*
 * Reads the source-origin Uri and the anonymous-IP flag from a Custom Tabs prefetch options
 * Bundle, using the lookup that suits the running Android release.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public abstract class CustomTabsPrefetchOptions {
    public static void readPrefetchOptions(Bundle options) {
        // On API 33 (TIRAMISU) and later the typed lookup through PlatformCompat is used; older
        // releases fall back to the untyped getParcelable with a cast.
        Uri sourceOrigin = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? (Uri) PlatformCompat.getParcelableUri(options, "androidx.browser.customtabs.PrefetchOptions.KEY_SOURCE_ORIGIN")
            : (Uri) options.getParcelable("androidx.browser.customtabs.PrefetchOptions.KEY_SOURCE_ORIGIN");
        // getBoolean yields false when the key is absent.
        boolean requiresAnonymousIpWhenCrossOrigin = options.getBoolean("androidx.browser.customtabs.PrefetchOptions.KEY_REQUIRES_ANONYMOUS_IP_WHEN_CROSS_ORIGIN");
    }
}
