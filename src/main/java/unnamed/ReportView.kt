package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.Report
import app.welrizo.sdk.ReportReason
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The view model of the report screen: the report (a PluginReport or a ResultReport) registered in
 * RequestRegistry under the intent's report_token, the user's note, whether the result text goes
 * with it, and the sending. events carries the outcome of each send: the sent Report, or the
 * Throwable that stopped it.
 */
class ReportView(handle: SavedStateHandle) : EmptyDm6Subclass() {
    @JvmField val report: Any? = handle.get<Long>("report_token")?.let { RequestRegistry.requests[it] }
    @JvmField var reason: ReportReason = ReportReason.UNKNOWN
    @JvmField var text: String? = null
    @JvmField var includeResult: Boolean = true
    @JvmField val sending = MutableStateFlow(false)
    private val outcomes = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    @JvmField val events: SharedFlow<Any> = outcomes

    fun send(sender: ReportSender) {
        val current = report ?: return
        if (sending.value) {
            return
        }
        val built = when (current) {
            is PluginReport -> Report(reason, text?.takeIf { it.isNotBlank() }, current.subject, null) to current.key
            is ResultReport -> Report(reason, text?.takeIf { it.isNotBlank() }, current.subject, if (includeResult) current.resultText else null) to current.key
            else -> return
        }
        sending.value = true
        viewModelScope.launch {
            try {
                sender.send(built.first)
                sender.markReported(built.second)
                outcomes.emit(built.first)
            } catch (e: Exception) {
                outcomes.emit(e)
            } finally {
                sending.value = false
            }
        }
    }
}
