// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.time.Clock;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The log backend: its endpoint and clocks, and the device and network fields it adds to each
 * event before upload.
 */
public final class CctBackend implements TransportBackend {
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
    @Override
    public EventInternal decorate(EventInternal event) {
        NetworkInfo network = null;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            network = connectivity.getActiveNetworkInfo();
        }
        EventInternal.Builder builder = event.toBuilder();
        builder.addMetadata("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        builder.addMetadata("model", Build.MODEL);
        builder.addMetadata("hardware", Build.HARDWARE);
        builder.addMetadata("device", Build.DEVICE);
        builder.addMetadata("product", Build.PRODUCT);
        builder.addMetadata("os-uild", Build.ID);
        builder.addMetadata("manufacturer", Build.MANUFACTURER);
        builder.addMetadata("fingerprint", Build.FINGERPRINT);
        builder.addMetadata("tz-offset", String.valueOf(TimeZone.getDefault().getOffset(wallClock.getTime()) / 1000));
        builder.addMetadata("net-type", String.valueOf(network == null ? -1 : network.getType()));
        builder.addMetadata("mobile-subtype", String.valueOf(network == null ? 0 : network.getSubtype()));
        builder.addMetadata("country", Locale.getDefault().getCountry());
        builder.addMetadata("locale", Locale.getDefault().getLanguage());
        builder.addMetadata("mcc_mnc", "");
        builder.addMetadata("application_build", "");
        return builder.build();
    }

    /** No log server is reachable from this build (see RequestSender): every send is a transient error, so events stay stored. */
    @Override
    public BackendResponse send(BackendRequest request) {
        return BackendResponse.transientError();
    }
}
