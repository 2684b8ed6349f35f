// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The transport runtime's local event store and its guard, kept in memory: the pending events per
 * transport context, their failed attempts, the next allowed call time per context and the counts
 * of dropped events since the metrics window began. Guarded work runs under the store's lock.
 */
public class LocalEventStore {
    /** A piece of work that runs while the store is held. */
    public interface Work {
        Object run();
    }

    /** Events that failed this many uploads are dropped. */
    public static final int MAX_RETRIES = 16;

    public final Map<TransportContext, List<PersistedEvent>> events = new LinkedHashMap<>();
    public final Map<Long, Integer> attempts = new HashMap<>();
    public final Map<TransportContext, Long> nextCallTimes = new HashMap<>();
    public final Map<String, Long> droppedCounts = new LinkedHashMap<>();
    public final Clock clock;
    public final int loadBatchSize;
    public long windowStartMs;

    public LocalEventStore(Clock clock, int loadBatchSize) {
        this.clock = clock;
        this.loadBatchSize = loadBatchSize;
        this.windowStartMs = clock.getTime();
    }

    public synchronized Object runGuarded(Work work) {
        return work.run();
    }

    public synchronized boolean hasPendingEventsFor(TransportContext target) {
        List<PersistedEvent> list = events.get(target);
        return list != null && !list.isEmpty();
    }

    public synchronized List<PersistedEvent> loadBatch(TransportContext target) {
        List<PersistedEvent> list = events.get(target);
        if (list == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(list.subList(0, Math.min(loadBatchSize, list.size())));
    }

    /** Counts a failed attempt for each event; an event past MAX_RETRIES is dropped. */
    public synchronized void recordFailure(Iterable<PersistedEvent> failed) {
        for (PersistedEvent event : failed) {
            int count = attempts.merge(event.eventId, 1, Integer::sum);
            if (count >= MAX_RETRIES) {
                remove(event);
                recordLogEventDropped(1, event.event.getTransportName());
            }
        }
    }

    public synchronized void recordSuccess(Iterable<PersistedEvent> sent) {
        for (PersistedEvent event : sent) {
            remove(event);
        }
    }

    private void remove(PersistedEvent event) {
        attempts.remove(event.eventId);
        List<PersistedEvent> list = events.get(event.transportContext);
        if (list != null) {
            for (Iterator<PersistedEvent> it = list.iterator(); it.hasNext(); ) {
                if (it.next().eventId == event.eventId) {
                    it.remove();
                }
            }
        }
    }

    public synchronized void recordNextCallTime(TransportContext target, long timestampMs) {
        nextCallTimes.put(target, timestampMs);
    }

    public synchronized void recordLogEventDropped(long count, String transportName) {
        droppedCounts.merge(transportName, count, Long::sum);
    }

    public synchronized UploadMetrics loadClientMetrics() {
        return new UploadMetrics(windowStartMs, clock.getTime(), new LinkedHashMap<>(droppedCounts));
    }

    public synchronized void resetClientMetrics() {
        droppedCounts.clear();
        windowStartMs = clock.getTime();
    }
}
