package app.welrizo.v1.shizuku

import unnamed.ShizukuSession

/**
 * Keeps Shizuku sessions refreshed: while a session is in [todo] it waits its next backoff and then
 * records the refresh interval on [delegate] (CoroutineTask3's task 7).
 */
interface SessionExecutor {
    val todo: Collection<ShizukuSession>
    val delegate: RefreshRecorder

    fun interface RefreshRecorder {
        fun record(interval: Long)
    }
}
