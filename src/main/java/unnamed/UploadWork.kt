package unnamed

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.time.Clock

// The steps that QuickPanelNotifier.uploadEvents runs under the event store's guard. The store is
// kept in the notifier's labels field and the wall clock in its jobs field.

private fun QuickPanelNotifier.eventStore(): LocalEventStore = labels as LocalEventStore

private fun QuickPanelNotifier.wallTime(): Long = (jobs as Clock).time

/** Kind 0: whether the target still has stored events; kind 1: the next batch for it. */
class UploadQuery(
    private val notifier: QuickPanelNotifier,
    private val target: TransportContext,
    private val kind: Int,
) : LocalEventStore.Work {
    override fun run(): Any? =
        if (kind == 0) notifier.eventStore().hasPendingEventsFor(target) else notifier.eventStore().loadBatch(target)
}

/** Keeps a failed batch for a retry and records when the target may be called next. */
class RetryRecorder(
    private val notifier: QuickPanelNotifier,
    private val events: Iterable<PersistedEvent>,
    private val target: TransportContext,
    private val nextRequestMillis: Long,
) : LocalEventStore.Work {
    override fun run(): Any? {
        val store = notifier.eventStore()
        store.recordFailure(events)
        store.recordNextCallTime(target, notifier.wallTime() + nextRequestMillis)
        return null
    }
}

/**
 * Kind 0: deletes the uploaded batch (an Iterable of events); kind 1: records the dropped events
 * per transport name (a map of name to count).
 */
class BatchCleanup(
    private val notifier: QuickPanelNotifier,
    private val payload: Any,
    private val kind: Int,
) : LocalEventStore.Work {
    @Suppress("UNCHECKED_CAST")
    override fun run(): Any? {
        val store = notifier.eventStore()
        if (kind == 0) {
            store.recordSuccess(payload as Iterable<PersistedEvent>)
        } else {
            for ((name, count) in payload as Map<String, Int>) {
                store.recordLogEventDropped(count.toLong(), name)
            }
        }
        return null
    }
}

/** Clears the client metrics once they have gone out with a batch. */
class MetricsReset(
    private val notifier: QuickPanelNotifier,
    private val caseIndex: Int,
) : LocalEventStore.Work {
    override fun run(): Any? {
        notifier.eventStore().resetClientMetrics()
        return null
    }
}

/** Records when the target may be called next, after the largest wait the backend asked for. */
class NextRequestRecorder(
    private val nextRequestMillis: Long,
    private val notifier: QuickPanelNotifier,
    private val target: TransportContext,
) : LocalEventStore.Work {
    override fun run(): Any? {
        notifier.eventStore().recordNextCallTime(target, notifier.wallTime() + nextRequestMillis)
        return null
    }
}
