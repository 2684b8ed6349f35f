package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * The default-network callback of a network monitor (ClipCaptureImporter of kind 12): each change
 * is moved to the main thread, stored in the monitor's flag, and passed to its listener only when
 * it differs from the stored one.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ClipCaptureImporter monitor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultNetworkCallback(ClipCaptureImporter monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        post(true);
    }

    @Override
    public final void onLost(Network network) {
        post(false);
    }

    public final void post(boolean connected) {
        this.mainHandler.post(() -> {
            boolean wasConnected = this.monitor.flag;
            this.monitor.flag = connected;
            if (wasConnected != connected) {
                ((ListenerBroadcaster) this.monitor.extra).dispatch(connected);
            }
        });
    }
}
