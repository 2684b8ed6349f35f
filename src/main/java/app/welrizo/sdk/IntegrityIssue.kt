package app.welrizo.sdk

/**
 * All four vars feed equals and hashCode, so changing one while the issue sits in a HashSet breaks
 * lookup.
 */
data class IntegrityIssue (
	var `kind`: IntegrityIssueKind, 
	var `id`: String, 
	var `detail`: String?, 
	var `bytes`: ULong
) {
	companion object
}
