/*
 * Upserts a clip with the given options through the global clip manager.
 */
package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.UpsertClipOptions

internal suspend fun upsertClipCoroutine(clip: Clip, options: UpsertClipOptions) =
    AppGlobals.getClipManager().upsertWithOptions(clip, options)
