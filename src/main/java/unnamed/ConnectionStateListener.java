/*
 * Pushes each MQTT connection state reported by cloud sync into the owner's selectedBackend state
 * flow, replacing its previous value.
 */
package unnamed;

import app.welrizo.sdk.CloudSyncConnectionObserver;
import app.welrizo.sdk.MqttConnectionState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConnectionStateListener implements CloudSyncConnectionObserver {
    public final ServiceStatusRepository owner;

    public ConnectionStateListener(ServiceStatusRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionStateChanged(MqttConnectionState state) {
        MutableStateFlow flow = this.owner.selectedBackend;
        // getClass() throws NullPointerException when the flow is null.
        flow.getClass();
        flow.setValue(state);
    }
}
