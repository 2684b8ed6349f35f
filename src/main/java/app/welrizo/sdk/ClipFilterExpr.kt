/*
 * groupMatch defaults to ALL, so callers omitting it must pass groups by name.
 */
package app.welrizo.sdk

data class ClipFilterExpr(
    var groupMatch: MatchMode = MatchMode.ALL,
    var groups: List<FacetGroup>,
) {
    companion object
}
