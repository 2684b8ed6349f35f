package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The network callback {@link NetworkMonitor} registers: every change of the network re-reads
 * the state and bumps the monitor's version.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;
    public final byte kind;

    public NetworkStateCallback(NetworkMonitor monitor, byte kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    private void changed() {
        monitor.updateState();
        monitor.incrementVersion();
    }

    @Override
    public void onAvailable(Network network) {
        changed();
    }

    @Override
    public void onLost(Network network) {
        changed();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        changed();
    }
}
