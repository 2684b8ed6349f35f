package unnamed

/**
 * The settings of a flow that stays shared while it has subscribers: how long it keeps running
 * after the last subscriber leaves before it stops.
 */
internal class LifecycleSettings(val timeoutMillis: Long)
