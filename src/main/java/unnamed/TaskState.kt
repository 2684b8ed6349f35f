package unnamed

import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.TransferDirection
import app.welrizo.sdk.TransferPhase

/** The quick panel's merged view of the latest transfer task (see DialogController.mergeTaskState). */
sealed class TaskState {

    object Empty : TaskState()

    data class StartedState(
        val taskId: String,
        val source: TransferSource,
        val totalBytes: ULong?,
        val isTimely: Boolean,
        val phase: TransferPhase?,
        val direction: TransferDirection
    ) : TaskState()

    /** [progress] is a percentage in 0..100. */
    data class ProgressState(
        val taskId: String,
        val source: TransferSource,
        val progress: Int,
        val transferredBytes: ULong?,
        val totalBytes: ULong?,
        val isTimely: Boolean,
        val phase: TransferPhase?,
        val direction: TransferDirection
    ) : TaskState()

    data class CompletedState(
        val source: TransferSource,
        val clip: ClipHistoryItem?,
        val direction: TransferDirection,
        val phase: TransferPhase?,
        val taskId: String,
        val isTimely: Boolean,
        val isSmallFile: Boolean
    ) : TaskState()

    data class FailedState(
        val taskId: String,
        val source: TransferSource,
        val errorMessage: String?,
        val isTimely: Boolean,
        val phase: TransferPhase?,
        val direction: TransferDirection
    ) : TaskState()

    /** A clip delivered whole; it is shown at once, without transfer progress. */
    data class CancelledState(
        val source: TransferSource,
        val clip: ClipHistoryItem?,
        val clipId: String?,
        val timestamp: Long
    ) : TaskState()
}
