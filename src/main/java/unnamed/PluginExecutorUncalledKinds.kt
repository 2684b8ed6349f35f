package unnamed

import android.content.Context

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.UpsertClipOptions
import app.welrizo.sdk.UpsertFileAction
import app.welrizo.sdk.UpsertMode
import app.welrizo.v1.App
import app.welrizo.v1.bean.toUnifiedOrNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * PluginExecutor's upsertClipSafely: nothing calls it. Kept line for line, out of the build.
 */
object PluginExecutorUncalledKinds {

    suspend fun upsertClipSafely(context: Context, clip: Clip): Result<String> =
        runCatching { PluginExecutor.upsertClip(context, clip) }
}
