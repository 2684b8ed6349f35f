package unnamed

/**
 * Turns a one-argument suspend call into a send on handle.target.
 */
class SuspendDelegate(
    val handle: CancellableJobHandle,
    val kind: Byte,
) : SuspendFunction {
    override suspend fun invoke(value: Any?): Unit {
        // A null value is forwarded as the DefaultValue marker.
        handle.target.send(value ?: DefaultValue)
    }
}
