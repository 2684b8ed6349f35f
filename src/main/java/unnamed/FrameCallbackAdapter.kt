package unnamed

import android.view.Choreographer

/** Runs [callback] on the next frame. */
class FrameCallbackAdapter(val callback: Runnable, val kind: Int) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        callback.run()
    }
}
