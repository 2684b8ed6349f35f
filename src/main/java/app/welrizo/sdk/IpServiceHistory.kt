package app.welrizo.sdk

/** One snapshot in the service history: the time it was taken and the services known at that
instant. */
data class IpServiceHistory (
	var `timestamp`: ULong, 
	var `services`: IpServiceVec
) {
	/**
	 * Equality includes timestamp, so identical service sets taken at different times compare
	 * unequal.
	 */
	companion object
}
