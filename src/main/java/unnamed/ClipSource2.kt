package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.PluginSession

/** What a plugin session is opened on: a stored clip by its uri, or a clip's content. */
sealed class ClipSource2

data class UriClip(@JvmField val uri: String) : ClipSource2()

data class ContentClip(@JvmField val clip: Clip) : ClipSource2()

/** An earlier source, session and state of a connection, kept so the user can go back to it. */
class QueuedClip(
    @JvmField val config: ClipSource2,
    @JvmField val session: PluginSession,
    @JvmField val state: ClipState2,
)
