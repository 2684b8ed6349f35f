package unnamed

import android.content.ClipData
import android.content.Context
import android.widget.Toast
import app.welrizo.v1.R
import app.welrizo.v1.bean.ParcelableSegment
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/** Copies one segment of a text clip (copy-more menu, kind 25) as plain text. */
class CopySegmentTask(
    private val fragment: ClipsFragment,
    private val context: Context,
    private val segment: ParcelableSegment,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.clipboardManager().setPrimaryClip(ClipData.newPlainText(segment.description, segment.content))
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
    }
}
