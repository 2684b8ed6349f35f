package unnamed

import app.welrizo.sdk.AppCommand

/**
 * Looks up the clip named by a [AppCommand.CopyToClipboard] command through the clip manager and
 * returns the result.
 */
internal class ClipByIdQuery(
    private val command: AppCommand,
) {
    /**
     * Any other command type makes the cast throw ClassCastException.
     */
    suspend fun perform() =
        AppGlobals.getClipManager().queryClipById((command as AppCommand.CopyToClipboard).clipId)
}
