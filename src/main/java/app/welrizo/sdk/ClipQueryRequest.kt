package app.welrizo.sdk

/** Query request over the clip index. */
data class ClipQueryRequest(
    var scopes: List<ClipScope> = emptyList(),
    /** Restrict to entries in this folder. */
    var inFolder: String? = null,
    /** Text query; null when none is given. */
    var text: ClipQuery? = null,
    var filter: ClipFilterExpr,
    var ranking: ClipRanking,
) {
    /**
     * filter and ranking have no defaults, so every construction must supply both.
     */
    companion object
}
