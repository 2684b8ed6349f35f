package app.welrizo.sdk

/** A named service with the record strings it was built from and its resolved endpoints. */
data class IpService (
	var `name`: String, 
	/** The record strings, keyed by record name. */
	var `records`: Map<String,String>, 
	var `endpoints`: List<IpEndpoint>
) {
	/**
	 * Each record name maps to one string, so a repeated name keeps only one value.
	 */
	companion object
}
