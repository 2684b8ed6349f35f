package app.welrizo.v1.shizuku

import java.util.concurrent.atomic.AtomicLong

/** The Shizuku side's full clipboard session. */
class FullClipboardSession {
    companion object {
        /** How often sessions refresh, in ms (0 until set). */
        @JvmField
        val refreshInterval = AtomicLong()
    }
}
