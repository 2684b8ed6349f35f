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
 * it through [submit], mapping the outcome to a new [ReportUiState] (done, or a failure message). On
 * [ReportException.TryAgain] the attempt id is kept in the draft so a retry sends it along.
 */
internal object ReportSubmitter {
    suspend fun submitReport(state: ReportUiState, submit: suspend (Report) -> ReportReceipt): ReportUiState {
        val draft = state.draft
        val key = draft.key

        val reason = draft.reason

        // Without a reason no report is sent; the state only leaves working mode.
        if (reason != null) {

            var text = draft.text.trim().toString()
            // Report text is capped at 500 code points
            if (text.codePointCount(0, text.length) > 500) {
                // Cutting by code point offset keeps surrogate pairs whole; for example, 501 emoji
                // (1002 chars) are cut to 500 emoji (1000 chars).
                text = text.substring(0, text.offsetByCodePoints(0, 500))
            }
            // Text that is blank after trimming is sent as null rather than as an empty string.
            val body: String? = text.ifEmpty { null }
            val pluginResult = key as? PluginResult

            val report = Report(
                reason,
                body,
                ReportSubject(ReportKind.PLUGIN, key.value, key.version, pluginResult?.function),
                if (draft.includeResult) draft.attachment() else null,
                draft.attempt
            )


            // TryAgain is handled ahead of the other ReportExceptions so its id is kept for the
            // retry.
            try {
                val receipt: ReportReceipt = submit.invoke(report)
                return state.copy(working = false, receipt = receipt)
            } catch (again: ReportException.TryAgain) {
                return state.copy(
                    draft = state.draft.copy(attempt = again.id), working = false,
                    failure = R.string.report_failed, canRetry = true
                )
            } catch (e: ReportException) {
                // A rejection gives no retry option.
                return state.copy(working = false, failure = R.string.report_rejected)
            } catch (e: CancellationException) {
                // Rethrown so a cancelled coroutine is not reported as a failed submit.
                throw e
            } catch (e: Exception) {
                return state.copy(working = false, failure = R.string.report_failed, canRetry = true)
            }
        }

        return state.copy(working = false)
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
