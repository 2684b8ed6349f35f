package app.welrizo.sdk

/** One snapshot in the service history: the time it was taken and the services known at that
instant. */
data class IpServiceHistory (
	@get:JvmName("getTimestamp_s_VKNKU") var `timestamp`: ULong, 
	var `services`: IpServiceVec
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(timestamp: Long, services: IpServiceVec, marker: Void?) :
        this(timestamp.toULong(), services)

	/**
	 * Equality includes timestamp, so identical service sets taken at different times compare
	 * unequal.
	 */
	companion object
}
