package app.welrizo.sdk

enum class DeviceConnectivityState {
    REACHABLE;

    companion object
}
