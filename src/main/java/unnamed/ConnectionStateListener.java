package unnamed;

import app.welrizo.sdk.CloudSyncConnectionObserver;
import app.welrizo.sdk.MqttConnectionState;

public final class ConnectionStateListener implements CloudSyncConnectionObserver {
    public final ServiceStatusRepository owner;

    public ConnectionStateListener(ServiceStatusRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionStateChanged(MqttConnectionState state) {
        ew5 flow = this.owner.selectedBackend;
        flow.getClass();
        flow.l((Object)null, state);
    }
}
