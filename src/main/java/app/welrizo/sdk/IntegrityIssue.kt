package app.welrizo.sdk

/**
 * All four vars feed equals and hashCode, so changing one while the issue sits in a HashSet breaks
 * lookup.
 */
data class IntegrityIssue (
	var `kind`: IntegrityIssueKind, 
	var `id`: String, 
	var `detail`: String?, 
	@get:JvmName("getBytes_s_VKNKU") var `bytes`: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(kind: IntegrityIssueKind, id: String, detail: String?, bytes: Long, marker: Void?) :
        this(kind, id, detail, bytes.toULong())

	companion object
}
