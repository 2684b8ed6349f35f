package unnamed

import java.util.concurrent.CountDownLatch

/** Runs [task], then counts [latch] down, so a waiting thread knows the task has run. */
class LatchedRunnable(private val task: Runnable, private val latch: CountDownLatch, val kind: Byte) : Runnable {
    override fun run() {
        try {
            task.run()
        } finally {
            latch.countDown()
        }
    }
}
