package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NetworkMonitor {
    public final Context context;
    public final MutableStateFlow version;
    public final SynchronizedLazy connectivityManager;
    public final MutableStateFlow state;
    public boolean registered;
    public NetworkStateCallback networkCallback;

    public NetworkMonitor(Context context) {
        this.context = context;
        Action dispatch = () -> context.getSystemService(ConnectivityManager.class);
        this.connectivityManager = new SynchronizedLazy(dispatch);
        this.state = StateFlowKt.MutableStateFlow(Sentinel.SECONDARY);
        this.version = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
    }

    public final NetworkState currentNetworkState() {
        Network currentNetwork = ((ConnectivityManager)this.connectivityManager.getValue()).getActiveNetwork();
        if (currentNetwork == null) return Sentinel.PRIMARY;
        NetworkCapabilities caps =
                ((ConnectivityManager)this.connectivityManager.getValue()).getNetworkCapabilities(currentNetwork);
        if (caps == null) return Sentinel.PRIMARY;
        if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return Sentinel.PRIMARY;
        boolean isVpn = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        NetworkType type = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? NetworkType.WIFI :
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? NetworkType.CELLULAR :
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? NetworkType.ETHERNET :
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
        MutableStateFlow stateFlow = this.state;
        if(EqualityUtils.areEqual(stateFlow.getValue(), current)) return;
        MutableStateFlow stateFlow2 = this.state;
        Object oldState = stateFlow2.getValue();
        LogUtil.logVerbose("Network state changed: " + oldState + " -> " + current, "NetworkMonitor");
        stateFlow2.setValue(current);
    }
}
