package unnamed

import java.util.concurrent.Executor

/** A command waiting in a serial queue (ClipCaptureImporter of kind 6), with the executor to run it on. */
class QueuedTask(@JvmField val command: Runnable, @JvmField val executor: Executor)
