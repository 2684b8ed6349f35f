package app.welrizo.sdk

/**
 * The count is a ULong, so it is never negative; subtracting past zero wraps to a huge value.
 */
data class IntegrityKindCount (
	var `kind`: IntegrityIssueKind, 
	@get:JvmName("getCount_s_VKNKU") var `count`: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(kind: IntegrityIssueKind, count: Long, marker: Void?) :
        this(kind, count.toULong())

	companion object
}
