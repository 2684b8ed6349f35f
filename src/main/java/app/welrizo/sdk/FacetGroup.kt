package app.welrizo.sdk

/**
 * A group of facet conditions combined by a match mode.
 */
data class FacetGroup(
    var match: MatchMode,
    var conditions: List<FacetCond>,
) {
    /**
     * Mutable fields feed hashCode, so changing them breaks lookup as a hash key.
     */
    companion object
}
