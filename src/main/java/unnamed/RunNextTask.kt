package unnamed

/**
 * Runs one command of a serial queue (ClipCaptureImporter of kind 6); when it is done, even by
 * failing, the queue's turn passes to the next waiting command.
 */
class RunNextTask(
    @JvmField val queue: ClipCaptureImporter,
    @JvmField val command: Runnable,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        try {
            command.run()
        } finally {
            queue.release()
        }
    }
}
