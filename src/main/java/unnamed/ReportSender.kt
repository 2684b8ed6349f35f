package unnamed

import android.content.Context
import app.welrizo.sdk.Report
import app.welrizo.sdk.Reporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ReportSender internal constructor(@JvmField val context: Context) {
    // Read as a Lazy by SuspendTaskRunner tag 1 (the IO block of send).
    @JvmField val reporters: Lazy<Reporter> = lazy { CameraQuirkTask(this, 2.toByte()).invoke() as Reporter }
    private val reporter = MutableStateFlow<Set<String>>(emptySet())

    /** The keys (e.g. "plugin:<id>") already reported, read by the screens as reported.source. */
    @JvmField val reported = ReadonlyStateFlow(reporter)

    suspend fun send(report: Report): Any? {
        // The first call builds the lazy Reporter on IO. Later calls reuse it, and send runs on
        // the caller's context.
        val client = withContext(Dispatchers.IO) { reporters.value }
        return client.send(report)
    }

    /** Records a sent report under its key, so the screens show it as reported. */
    fun markReported(key: String) {
        reporter.value = reporter.value + key
    }

}
