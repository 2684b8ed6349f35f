package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class NetworkMonitor {
    public final Context context;
    public final MutableState version;
    public final SynchronizedLazy connectivityManager;
    public final MutableState state;
    public boolean registered;
    public NetworkStateCallback networkCallback;

    public NetworkMonitor(Context context) {
        this.context = context;
        IndexedFunction dispatch = new IndexedFunction(this, (byte) 11);
        this.connectivityManager = new SynchronizedLazy(dispatch);
        this.state = Checks2.wrap(Sentinel.SECONDARY);
        this.version = Checks2.wrap(Long.valueOf(0L));
    }

    public final NetworkState currentNetworkState() {
        Network currentNetwork = ((ConnectivityManager)this.connectivityManager.getValue()).getActiveNetwork();
        if (currentNetwork == null) return Sentinel.PRIMARY;
        NetworkCapabilities caps =
                ((ConnectivityManager)this.connectivityManager.getValue()).getNetworkCapabilities(currentNetwork);
        if (caps == null) return Sentinel.PRIMARY;
        if (!caps.hasCapability(12)) return Sentinel.PRIMARY;
        boolean isVpn = caps.hasTransport(4);
        NetworkType type = caps.hasTransport(1) ? NetworkType.WIFI :
                caps.hasTransport(0) ? NetworkType.CELLULAR :
                        caps.hasTransport(3) ? NetworkType.ETHERNET :
                                NetworkType.OTHER;
        return new ConnectedState(type, isVpn);
    }

    public final void incrementVersion() {
        Object expect;
        do {
            expect = this.version.getValue();
        } while(!this.version.compareAndSet(expect, Long.valueOf(((Number)expect).longValue() + 1L)));
    }

    public final void start() {
        if(this.registered) return;
        this.registered = true;
        this.updateState();
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(12)
                .build();
        NetworkStateCallback callback = new NetworkStateCallback(this, (byte) 1);
        this.networkCallback = callback;
        ((ConnectivityManager)this.connectivityManager.getValue()).registerNetworkCallback(request, callback);
    }

    public final void updateState() {
        NetworkState current = this.currentNetworkState();
        MutableState stateFlow = this.state;
        if(EqualityUtils.areEqual(stateFlow.getValue(), current)) return;
        MutableState stateFlow2 = this.state;
        Object oldState = stateFlow2.getValue();
        LogUtil.logVerbose("Network state changed: " + oldState + " -> " + current, "NetworkMonitor");
        stateFlow2.update(null, current);
    }
}
