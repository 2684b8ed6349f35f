package unnamed

import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.TransferDirection
import app.welrizo.sdk.TransferPhase

/** An event of a clip transfer, as the quick panel receives it from [TaskEventBus]. */
sealed class TaskEvent {

    data class Started(
        val taskId: String,
        val source: TransferSource,
        val totalBytes: ULong?,
        val isTimely: Boolean,
        val phase: TransferPhase?,
        val direction: TransferDirection
    ) : TaskEvent()

    /** [progress] is a percentage. */
    data class Progress(
        val taskId: String,
        val source: TransferSource,
        val progress: Int,
        val transferredBytes: ULong?,
        val totalBytes: ULong?,
        val isTimely: Boolean,
        val phase: TransferPhase?,
        val direction: TransferDirection
    ) : TaskEvent()

    data class Completed(
        val taskId: String,
        val source: TransferSource,
        val clip: ClipHistoryItem?,
        val isTimely: Boolean,
        val phase: TransferPhase?,
        val direction: TransferDirection,
        val isSmallFile: Boolean
    ) : TaskEvent()

    data class Failed(
        val taskId: String,
        val source: TransferSource,
        val errorMessage: String?,
        val isTimely: Boolean,
        val phase: TransferPhase?,
        val direction: TransferDirection
    ) : TaskEvent()

    /** A clip that arrived whole, without a transfer. */
    data class ClipReceived(
        val source: TransferSource,
        val clip: ClipHistoryItem?,
        val clipId: String?,
        val timestamp: Long
    ) : TaskEvent()
}
