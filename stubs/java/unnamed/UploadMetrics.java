// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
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
