package app.welrizo.sdk

interface CloudSyncConnectionObserver {
    fun onConnectionStateChanged(state: MqttConnectionState)

    companion object
}
