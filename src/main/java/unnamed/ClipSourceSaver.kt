package unnamed

import android.content.Context
import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipSource

/** Stores a clip's content with its source in the history. */
object ClipSourceSaver {
    suspend fun save(context: Context, content: ClipContent, source: ClipSource) {
        AppGlobals.getClipManager().upsert(Clip(source, content))
    }
}
