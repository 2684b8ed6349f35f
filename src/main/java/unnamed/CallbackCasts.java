package unnamed;

import android.net.nsd.NsdManager;

/** The cast of a stored callback back to the platform's service-info callback type. */
public final class CallbackCasts {
    private CallbackCasts() {
    }

    public static NsdManager.ServiceInfoCallback asCallback(Object callback) {
        return (NsdManager.ServiceInfoCallback) callback;
    }
}
