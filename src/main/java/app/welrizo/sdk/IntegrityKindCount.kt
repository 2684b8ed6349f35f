package app.welrizo.sdk

/**
 * The count is a ULong, so it is never negative; subtracting past zero wraps to a huge value.
 */
data class IntegrityKindCount (
	var `kind`: IntegrityIssueKind, 
	var `count`: ULong
) {
	companion object
}
