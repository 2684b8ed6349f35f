package unnamed

import app.welrizo.sdk.PluginProgress
import app.welrizo.sdk.PluginRun
import app.welrizo.sdk.RunOutcome
import app.welrizo.sdk.RunUsage
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** What a plugin run reports to its listener (RunListenerForwarder), in order. */
interface RunEvent

data class RunFinished(val outcome: RunOutcome, val usage: RunUsage) : RunEvent

data class ErrorChanged(val error: PluginProgress) : RunEvent

data class UrlChanged(val url: String) : RunEvent

/** A started run and the events its listener forwards. */
class PluginRunHandle(val run: PluginRun, val events: Flow<RunEvent?>)

/** A channel read as a flow: the elements go to the collector as they are received. */
class ChannelFlowCollector<T>(channel: ReceiveChannel<T>) : Flow<T> by channel.receiveAsFlow()
