package app.welrizo.sdk

/** Facet conditions for filtering clips. */
sealed class FacetCond {
    /** A single source device, by id. */
    data class SourceDevice(val id: String, val negate: Boolean) : FacetCond() {
        companion object
    }

    /** A specific copying app (source attribution). */
    data class SourceApp(val id: String, val negate: Boolean) : FacetCond() {
        companion object
    }

    /** A source site. */
    data class SourceSite(val id: String, val negate: Boolean) : FacetCond() {
        companion object
    }

    /** A sender, by id. */
    data class SourceSender(val id: String, val negate: Boolean) : FacetCond() {
        companion object
    }

    /** Content kind values, matched by the given mode. */
    data class Kind(val values: List<String>, val within: MatchMode, val negate: Boolean) : FacetCond() {
        companion object
    }

    /** Raw content type values, matched by the given mode. */
    data class ContentType(val values: List<String>, val within: MatchMode, val negate: Boolean) : FacetCond() {
        companion object
    }

    /** Time range in milliseconds. */
    data class TimeRange(val startMs: Long, val endMs: Long, val negate: Boolean) : FacetCond() {
        companion object
    }

    /** Pinned presence. */
    data class Pinned(val negate: Boolean) : FacetCond() {
        companion object
    }

    /**
     * Each empty companion object in this file lets code elsewhere declare companion extension
     * functions, called on the type itself, as in FacetCond.Pinned.someName().
     */
    companion object
}
