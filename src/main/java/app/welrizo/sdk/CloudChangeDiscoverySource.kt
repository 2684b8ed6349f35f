package app.welrizo.sdk

enum class CloudChangeDiscoverySource {
    INITIAL_RECONCILE,
    PUSH;

    companion object
}
