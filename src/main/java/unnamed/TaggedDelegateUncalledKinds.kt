package unnamed

import android.os.Handler
import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior
import android.os.Looper
import androidx.camera.core.impl.utils.InterruptedRuntimeException
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Members of TaggedDelegate that no code reaches, moved here line for line: the constructors of
 * kinds 19 (Dependency) and 6 (Checks2), the byte constructor's kinds 17 (TaggedHandler), 21
 * (LazyValue) and its else branch (PlaceObject), the onFailure body, which casts delegate to
 * CameraProviderState (a CameraX provider copy of another version; no constructor passes a
 * provider), the ClipOverlay bodies of onVisibilityChanged and release, collectEvents
 * (EventStream), the onValueChanged and onCleared bodies (a delegate with those members, which no
 * constructor passes) and perform's kind 20 (SwipeDismissBehavior; nothing builds kind 20).
 * Dependency, Checks2, TaggedHandler, LazyValue, PlaceObject, ClipOverlay and EventStream exist
 * nowhere. Kept out of the build (listed in build/excluded-sources.txt).
 */
class TaggedDelegateUncalledKinds {
    val kind: Byte
    var delegate: Any? = null

    constructor(dependency: Dependency) {
        this.kind = 19
        this.delegate = dependency
    }

    constructor(size: Int) {
        this.kind = 6
        this.delegate = Checks2.wrap(IntArray(size))
    }

    /**
     * Kind 9 leaves delegate null. Kinds not listed get a PlaceObject built with 500.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            17 -> {
                this.delegate = TaggedHandler(26.toByte())
            }

            21 -> {
                val factory = ValueFactory(this, 6.toByte())
                this.delegate = LazyValue(factory)
            }

            else -> {
                this.delegate = PlaceObject(500L)
            }
        }
    }

    /**
     * Clears the provider on the main thread first, then shuts the runtime down, then resets the
     * provider's own fields. From a background thread this call blocks until the main thread has
     * run the clear step.
     */
    fun onFailure(error: Throwable) {
        val provider = delegate as CameraProviderState
        val clearTask = TaggedRunnable(provider, 28.toByte())
        if (Threads.isMainThread()) {
            clearTask.run()
        } else {
            val latch = CountDownLatch(1)
            // post returns false when the main looper cannot take the task. The check turns that
            // into an exception instead of waiting the full timeout.
            Checks.checkState(
                "Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(LatchedRunnable(clearTask, latch, 5.toByte()))
            )
            try {
                // Waits at most 30000 ms, which is 30 s. A false return means the clear step never
                // ran in time, so this throws instead of shutting down half-cleared.
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (e: InterruptedException) {
                // Rethrows the interrupt unchecked because this callback cannot declare
                // InterruptedException.
                throw InterruptedRuntimeException(e)
            }
        }
        val cameraX = provider.paths as CameraXState?
        val shutdownFuture: ListenableFuture<Void> = if (cameraX != null) {
            val threadConfig = cameraX.threadConfig
            CameraExecutors.execute(threadConfig.executor, TaggedTask(provider, 9.toByte()))
            val runtime = cameraX
            synchronized(runtime.lock) {
                // Drops callbacks posted with this token before the state changes, so a pending
                // retry cannot run after shutdown starts.
                runtime.schedulerHandler.removeCallbacksAndMessages("retry_token")
                val state = StateOrdinals.ordinalOf(runtime.state)
                // Ordinal 0 goes straight to 5 with an already-completed future. Ordinal 1 throws.
                // Ordinals 2 and 3 complete init and create the shutdown future. Any other ordinal
                // reuses the stored shutdown future.
                if (state != 0) {
                    if (state == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (state == 2 || state == 3) {
                        runtime.state = 5
                        CameraRuntime.completeInit(runtime.initCompleter)
                        runtime.shutdownFuture = CallbackToFutureAdapter.getFuture(TaggedResolver(runtime, 7.toByte()))
                    }
                    runtime.shutdownFuture
                } else {
                    runtime.state = 5
                    Futures.immediateFuture(null)
                }
            }
        } else {
            Futures.immediateFuture(null)
        }
        synchronized(provider.owner!!) {
            provider.store = null
            provider.device = shutdownFuture
            (provider.runtime as HashMap<*, *>).clear()
            (provider.sizePolicy as HashSet<*>).clear()
        }
        provider.configure(null, null)
    }

    fun onVisibilityChanged(visible: Boolean) {
        (delegate as ClipOverlay).setVisible(visible)
    }

    fun release() {
        (delegate as ClipOverlay).release()
    }

    suspend fun collectEvents(collector: ScopeProvider) {
        (this.delegate as EventStream).collectInto(collector)
    }

    fun onValueChanged(value: Int) {
        (delegate as PlayerControls).onValueChanged(value)
    }

    fun onCleared() {
        (delegate as PlayerControls).onCleared()
    }

    fun perform(view: View): Boolean {
        when (kind.toInt()) {
            20 -> {
                val behavior = this.delegate as SwipeDismissBehavior<*>
                if (!behavior.canSwipeDismissView(view)) {
                    return false
                }
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. The view moves by a full width:
                // with width 400, direction 0 under RTL or direction 1 under LTR gives -400,
                // otherwise +400.
                val rtl = view.layoutDirection == 1
                val direction = behavior.e
                val offset =
                    if ((direction.toInt() == 0 && rtl) || (direction.toInt() == 1 && !rtl)) -view.width
                    else view.width
                view.offsetLeftAndRight(offset)
                view.alpha = 0.0f
                val listener: SwipeDismissBehavior.OnDismissListener? = behavior.listener
                listener?.onDismiss(view)

                return true
            }
        }
        return false
    }
}
