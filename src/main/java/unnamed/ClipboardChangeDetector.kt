package unnamed

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * The process-wide switch that suppresses clipboard change detection while the app writes the
 * clipboard itself (quick input injects): [suppressCount] counts the holders, [suppressSince] is
 * when the first one took it (0 while none holds it).
 */
object ClipboardChangeDetector {
    @JvmField
    val suppressCount = AtomicInteger(0)

    @JvmField
    val suppressSince = AtomicLong(0L)
}
