package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.v1.ui.clips.SaveToDownloadsPermissionActivity

/** The stored clip [clipId], or null when it can't be loaded. */
suspend fun SaveToDownloadsPermissionActivity.loadClipPreview(clipId: String): Clip? =
    runCatching { AppGlobals.getClipManager().queryClipById(clipId) }.getOrNull()
