package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.PluginProgress
import app.welrizo.sdk.RunUsage

/**
 * The state of a plugin session's run (PluginConnection.state), drawn by PluginRunPanel: no run
 * yet, a run going on, or how the last run ended. key is the run's function key ("plugin:fn").
 */
sealed class ClipState2 {
    abstract val key: String?
}

/** No run has started on the session yet; the panel lists the session's functions. */
object EmptyState : ClipState2() {
    override val key: String?
        get() = null
}

/**
 * A run that is going on: label is the plugin's last status line, stream its text output so far,
 * preparing is set while the plugin is still loading.
 */
open class ReadyClipState(
    @JvmField val clip: String,
    @JvmField val label: String?,
    @JvmField val stream: String,
    @JvmField val preparing: Boolean,
    @JvmField val progress: PluginProgress?,
) : ClipState2() {
    override val key: String?
        get() = clip
}

/** The running state as PluginSessionManager and RunStateReducer build and update it. */
data class ActiveState(
    val title: String,
    val url: String?,
    val text: String,
    val urlShown: Boolean,
    val waitingForPlugin: Boolean,
    val error: PluginProgress?,
) : ReadyClipState(title, url, text, waitingForPlugin, error)

/** The run finished: its result clip (if any), its text output and usage. */
data class ClipSucceeded(
    @JvmField val title: String,
    @JvmField val clip: Clip?,
    @JvmField val text: String,
    @JvmField val reportable: Boolean,
    @JvmField val usage: RunUsage,
) : ClipState2() {
    override val key: String?
        get() = title
}

/** The run failed, or starting it failed. */
data class ClipFailed(
    @JvmField val title: String,
    @JvmField val cause: Throwable,
    @JvmField val usage: RunUsage,
) : ClipState2() {
    override val key: String?
        get() = title
}

/** The run was cancelled. */
data class ClipCancelled(
    @JvmField val title: String,
    @JvmField val usage: RunUsage,
) : ClipState2() {
    override val key: String?
        get() = title
}

typealias RunError = ClipFailed
