package unnamed

/** A device-side mechanism that must be ready before nearby sync may drain its channel. */
interface ReadinessMechanism {
    suspend fun isDeviceReady(): Boolean
}
