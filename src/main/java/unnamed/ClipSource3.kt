package unnamed

import java.io.File

/** A file cache keyed by [CaptureKey]: get, write through [MultiServiceHolder], clear. */
interface ClipSource3 {
    fun getCacheFile(source: CaptureKey): File?

    fun onAttach(source: CaptureKey, holder: MultiServiceHolder)

    fun onClose()
}
