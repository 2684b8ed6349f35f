package unnamed

import app.welrizo.sdk.Report
import app.welrizo.sdk.ReportException
import app.welrizo.sdk.ReportKind
import app.welrizo.sdk.ReportReceipt
import app.welrizo.sdk.ReportSubject
import app.welrizo.v1.R
import java.util.concurrent.CancellationException

/**
 * The submit step of the report flow: turn the [ReportUiState.draft] into a [Report] and submit
 * it through [mn], mapping the outcome to a new [ReportUiState] (done, or a failure message). On
 * [ReportException.TryAgain] the attempt id is kept in the draft so a retry sends it along.
 */
internal object ReportSubmitter {
    suspend fun submitReport(f: ReportUiState, mn: suspend (Report) -> ReportReceipt): ReportUiState {
        val a = f.draft
        val a1 = a.key

        val b = a.reason

        // Without a reason no report is sent; the state only leaves working mode.
        if (b != null) {

            var s1 = a.text.trim().toString()
            // Report text is capped at 500 code points
            if (s1.codePointCount(0, s1.length) > 500) {
                // Cutting by code point offset keeps surrogate pairs whole; for example, 501 emoji
                // (1002 chars) are cut to 500 emoji (1000 chars).
                s1 = s1.substring(0, s1.offsetByCodePoints(0, 500))
            }
            // Text that is blank after trimming is sent as null rather than as an empty string.
            val s: String? = s1.ifEmpty { null }
            val d = a1 as? PluginResult

            val report = Report(
                b,
                s,
                ReportSubject(ReportKind.PLUGIN, a1.value, a1.version, d?.function),
                if (a.includeResult) a.attachment() else null,
                a.attempt
            )


            // TryAgain is handled ahead of the other ReportExceptions so its id is kept for the
            // retry.
            try {
                val receipt: ReportReceipt = mn.invoke(report)
                return f.copy(working = false, receipt = receipt)
            } catch (again: ReportException.TryAgain) {
                return f.copy(
                    draft = f.draft.copy(attempt = again.id), working = false,
                    failure = R.string.report_failed, canRetry = true
                )
            } catch (e: ReportException) {
                // A rejection gives no retry option.
                return f.copy(working = false, failure = R.string.report_rejected)
            } catch (e: CancellationException) {
                // Rethrown so a cancelled coroutine is not reported as a failed submit.
                throw e
            } catch (e: Exception) {
                return f.copy(working = false, failure = R.string.report_failed, canRetry = true)
            }
        }

        return f.copy(working = false)
    }
}

/** The Kotlin copy of the Java state class: the named fields replaced, the rest kept. */
private fun ReportUiState.copy(
    draft: ReportDraft = this.draft,
    working: Boolean = this.working,
    receipt: ReportReceipt? = this.receipt,
    failure: Int? = this.failure,
    canRetry: Boolean = this.canRetry,
): ReportUiState = ReportUiState(draft, working, receipt, failure, canRetry)
