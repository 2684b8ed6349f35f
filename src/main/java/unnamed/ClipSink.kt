package unnamed

import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipSource

/** Where an imported capture's content is stored; deliver answers the clip made of it. */
interface ClipSink {
    suspend fun deliver(content: ClipContent, source: ClipSource): CapturedClip
}
