package unnamed

import android.os.Looper
import android.util.Log

/** The worker threads of the crash log. */
class CrashWorkers(@JvmField val commonWorker: TaskWorker) {
    /** Runs work on the common worker. */
    @JvmField
    val executor = TaskExecutor(commonWorker)

    companion object {
        /** A blocking wait must not run on the main thread; that case is logged. */
        @JvmStatic
        fun checkBlockingThread() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Log.w("FirebaseCrashlytics", "Blocking wait on the main thread", null)
            }
        }
    }
}
