// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which is not served here (Google's Maven only).
package unnamed;

import java.util.Map;

/** The client's own upload metrics: the time window and the events dropped per transport name in it. */
public final class UploadMetrics {
    public final long windowStartMs;
    public final long windowEndMs;
    public final Map<String, Long> droppedCounts;

    public UploadMetrics(long windowStartMs, long windowEndMs, Map<String, Long> droppedCounts) {
        this.windowStartMs = windowStartMs;
        this.windowEndMs = windowEndMs;
        this.droppedCounts = droppedCounts;
    }
}
