package app.welrizo.v1.shizuku

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.DirectTextStatus
import unnamed.FullCaptureStartResult
import unnamed.FullCaptureStatus
import unnamed.FullCapturedClipboardDto

/**
 * The clipboard capture run through Shizuku as its users see it: the captured clips and the status
 * of each mode, the start of a full capture and the teardown.
 */
interface ShizukuDirectClipboardClient {
    val directTextClip: Flow<CapturedTextClip>
    val fullCapture: Flow<FullCapturedClipboardDto>
    val directTextStatus: StateFlow<DirectTextStatus>
    val fullCaptureStatus: StateFlow<FullCaptureStatus>
    val fullCaptureOperationResult: StateFlow<FullCaptureStartResult?>

    suspend fun initialize()

    suspend fun startFullCapture(): FullCaptureStartResult
}
