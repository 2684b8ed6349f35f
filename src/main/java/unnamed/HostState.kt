package unnamed

import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.RestoreRow

/** Where PluginHost2's start stands: idle, starting, ready with its kit, or failed. */
sealed interface HostState

object HostIdle : HostState

object HostStarting : HostState

/** The kit is built and the installed plugins are restored. */
class HostReady(val kit: PluginKit, val restored: List<RestoreRow>) : HostState

class HostFailed(val error: Throwable) : HostState
