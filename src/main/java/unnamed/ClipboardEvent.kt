package unnamed

/** An event queued by the Shizuku clipboard bridge. */
interface ClipboardEvent

/** A captured source whose descriptor is still open; it is closed when the event is dropped. */
class PendingSourceEvent(@JvmField val file: OpenedSource2?) : ClipboardEvent
