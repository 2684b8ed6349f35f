package unnamed

import java.io.Flushable

/** A queue whose writes wait in [pending] until flushed (BackgroundTaskCoroutine2's task 1). */
interface ClipQueue {
    val pending: Flushable
}
