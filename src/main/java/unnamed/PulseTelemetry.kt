package unnamed

/** Whether the telemetry's process lifecycle observer has been added. */
object PulseTelemetry {
    @JvmStatic
    @Volatile
    var lifecycleObserved = false
}
