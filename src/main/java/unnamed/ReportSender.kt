package unnamed

import android.content.Context
import app.welrizo.sdk.Report
import app.welrizo.sdk.Reporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class ReportSender internal constructor(private val context: Context) {
    private val reporters by lazy { Reporter(context) }
    private val reporter = MutableStateFlow<Set<Reporter>>(emptySet())

    private val _reporter = reporter.asStateFlow()

    suspend fun send(report: Report): Any? {
        // The first call builds the lazy Reporter on IO. Later calls reuse it, and send runs on
        // the caller's context.
        val client = withContext(Dispatchers.IO) { reporters }
        return client.send(report)
    }

}
