/*
 * Plain data holder for one Boolean map and two String-to-String maps.
 */
package app.welrizo.sdk

data class OnlineTracker (
    var `onlineKeys`: Map<kotlin.String, kotlin.Boolean>, 
    var `nameToId`: Map<kotlin.String, kotlin.String>, 
    var `idToName`: Map<kotlin.String, kotlin.String>
) {
    companion object
}
