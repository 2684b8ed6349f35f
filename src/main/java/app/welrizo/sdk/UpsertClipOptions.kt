/*
 * Carries the file action, time mode and nullable source for upserts.
 */
package app.welrizo.sdk

data class UpsertClipOptions(
    var action: UpsertFileAction,
    var mode: UpsertMode,
    var source: UpsertSource?,
) {
    companion object
}
