package app.welrizo.sdk

/**
 * Mutable fields feed equals and hashCode, so don't mutate instances used as hash keys.
 */
data class ContentFacts(
    var kinds: List<ContentKind>, @get:JvmName("getLength_pVg5ArA") var length: UInt, @get:JvmName("getLines_pVg5ArA") var lines: UInt, var firstUrl: String?, var mathValue: Double?
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(kinds: List<ContentKind>, length: Int, lines: Int, firstUrl: String?, mathValue: Double?, marker: Void?) :
        this(kinds, length.toUInt(), lines.toUInt(), firstUrl, mathValue)

    companion object
}
