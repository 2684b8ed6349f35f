package unnamed

import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.SyncType
import app.welrizo.sdk.TransferDirection
import app.welrizo.sdk.TransferPhase
import app.welrizo.v1.bean.QuickPanelSourceFrom

/**
 * One transfer as the quick panel shows it. [progress] is a percentage; the byte counts are
 * null while unknown; [preview] is the received clip once the transfer has completed.
 */
data class TransferState(
    @JvmField val taskId: String,
    @JvmField val syncType: SyncType,
    @JvmField val status: TaskStatus,
    @JvmField val progress: Int,
    @JvmField val transferredBytes: Double? = null,
    @JvmField val totalBytes: Double? = null,
    @JvmField val preview: ClipHistoryItem? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val isTimely: Boolean,
    @JvmField val sourceFrom: QuickPanelSourceFrom,
    @JvmField val phase: TransferPhase?,
    @JvmField val direction: TransferDirection,
    @JvmField val isSmallFile: Boolean = false
)
