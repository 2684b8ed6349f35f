/*
 * Holds one release's versions, nullable publish time, critical flag, channel, update action and
 * nullable notes.
 */
package app.welrizo.sdk

data class ReleaseInfo(
    var version: String,
    var minimumVersion: String,
    var publishedAtMs: Long?,
    var critical: Boolean,
    var channelId: String,
    var action: UpdateAction,
    var notes: ReleaseNotesInfo?,
) {
    companion object
}
