package app.welrizo.sdk

/**
 * Mutable fields feed equals and hashCode, so don't mutate instances used as hash keys.
 */
data class ContentFacts(
    var kinds: List<ContentKind>, var length: UInt, var lines: UInt, var firstUrl: String?, var mathValue: Double?
) {
    companion object
}
