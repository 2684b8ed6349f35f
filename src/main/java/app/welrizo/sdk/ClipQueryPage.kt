/*
 * One result page: item and pinned lists, plus a nullable total and nextCursor, all reassignable
 * vars.
 */
package app.welrizo.sdk

data class ClipQueryPage(
    var items: List<app.welrizo.sdk.DecoratedClip>,
    var pinned: List<app.welrizo.sdk.DecoratedClip>,
    var total: app.welrizo.sdk.ClipQueryTotal?,
    var nextCursor: app.welrizo.sdk.ClipCursor?,
) {
    companion object
}
