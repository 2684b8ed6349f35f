// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.android.datatransport.runtime.time.Clock;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The log backend: its endpoint and clocks, and the device and network fields it adds to each
 * event before upload.
 */
public final class CctBackend {
    public final Context context;
    public final URL endpoint;
    public final Clock wallClock;
    public final Clock uptimeClock;

    public CctBackend(Context context, URL endpoint, Clock wallClock, Clock uptimeClock) {
        this.context = context;
        this.endpoint = endpoint;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

    public static URL parseUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + url, e);
        }
    }

    /** The event with the device, locale, time zone and network fields added to its metadata. */
    public EventData decorate(EventData event) {
        NetworkInfo network = null;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            network = connectivity.getActiveNetworkInfo();
        }
        EventBuilder builder = event.toBuilder();
        builder.metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        builder.metadata.put("model", Build.MODEL);
        builder.metadata.put("hardware", Build.HARDWARE);
        builder.metadata.put("device", Build.DEVICE);
        builder.metadata.put("product", Build.PRODUCT);
        builder.metadata.put("os-uild", Build.ID);
        builder.metadata.put("manufacturer", Build.MANUFACTURER);
        builder.metadata.put("fingerprint", Build.FINGERPRINT);
        builder.metadata.put("tz-offset", String.valueOf(TimeZone.getDefault().getOffset(wallClock.getTime()) / 1000));
        builder.metadata.put("net-type", String.valueOf(network == null ? -1 : network.getType()));
        builder.metadata.put("mobile-subtype", String.valueOf(network == null ? 0 : network.getSubtype()));
        builder.metadata.put("country", Locale.getDefault().getCountry());
        builder.metadata.put("locale", Locale.getDefault().getLanguage());
        builder.metadata.put("mcc_mnc", "");
        builder.metadata.put("application_build", "");
        return builder.build();
    }
}
