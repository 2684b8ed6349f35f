package unnamed

import android.content.Intent
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.ui.clips.ClipsFragment
import app.welrizo.v1.ui.clips.SaveToDownloadsPermissionActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a clip's file or media (kind 6) through SaveToDownloadsPermissionActivity, which asks for
 * the storage permission where needed and writes the file.
 */
class SaveClipTask(
    private val fragment: ClipsFragment,
    private val item: UnifiedHistoryItem,
    private val preview: ClipPreviewItem,
    private val target: SaveTarget,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity ?: return
        val intent = Intent(activity, SaveToDownloadsPermissionActivity::class.java).putExtra("extra_id", item.id)
        activity.startActivity(intent)
    }
}
