package unnamed

import java.io.Serializable

/** Receives result and diagnostic codes (with their data) of a profile install (ClipKitState). */
interface ResultSink {
    fun onEvent(kind: Int, payload: Serializable)

    /** The asset to copy is stored compressed, so it can't be opened as a file descriptor. */
    fun reportCompressed() {}
}
