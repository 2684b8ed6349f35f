package unnamed

import java.io.Closeable

/**
 * A capture checked against the import limits: the plan of each representation by id, the inline
 * bytes counted, and the blob sources opened for it. Closing it closes every source still open.
 */
class PreparedCapture(
    @JvmField val decisions: LinkedHashMap<Long, RepresentationPlan>,
    @JvmField val totalBytes: Long,
    @JvmField val sources: CloseableGroup,
) : Closeable {
    override fun close() {
        sources.close()
    }
}
