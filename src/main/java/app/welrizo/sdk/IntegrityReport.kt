package app.welrizo.sdk

/**
 * Result of a store-integrity audit: how many local and cloud entries were scanned and which
 * issues were found.
 */
data class IntegrityReport (
	@get:JvmName("getScannedLocal_s_VKNKU") var `scannedLocal`: ULong, 
	@get:JvmName("getScannedCloud_s_VKNKU") var `scannedCloud`: ULong, 
	/** Issue counts, one entry per issue kind. */
	var `issuesByKind`: List<IntegrityKindCount>, 
	/** Example issues. */
	var `samples`: List<IntegrityIssue>, 
	/** Whether the cloud side was checked. */
	var `checkedCloud`: Boolean
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(scannedLocal: Long, scannedCloud: Long, issuesByKind: List<IntegrityKindCount>, samples: List<IntegrityIssue>, checkedCloud: Boolean, marker: Void?) :
        this(scannedLocal.toULong(), scannedCloud.toULong(), issuesByKind, samples, checkedCloud)

	/**
	 * Nothing here ties samples to issuesByKind or to the scanned totals; each field is set on its
	 * own.
	 */
	companion object
}
