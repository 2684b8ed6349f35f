package unnamed

import android.content.res.AssetFileDescriptor

/**
 * The service that holds a full capture's blobs: opens one for reading, releases one, and closes
 * the capture, with status 1 when its clip was committed and 2 otherwise.
 */
interface BlobService {
    fun openSource(token: SourceToken, options: FullCaptureOptions): AssetFileDescriptor

    fun releaseSource(token: SourceToken)

    fun finishCapture(clientSessionId: String, captureId: Long, status: Int)
}
