package unnamed

import app.welrizo.sdk.CloudSyncConnectionObserver
import app.welrizo.sdk.MqttConnectionState

/** Passes the cloud manager's connection changes to [holder]. */
class CloudConnectionObserver(private val holder: CloudConnectionStatusHolder) : CloudSyncConnectionObserver {
    override fun onConnectionStateChanged(state: MqttConnectionState) {
        holder.setEnabled(state)
    }
}
