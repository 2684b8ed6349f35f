/*
 * Dispatches small deferred jobs. Each PageTaskRunnable pairs a target with a kind code, and run()
 * casts the target to the type that kind expects, then performs one job on it. The jobs range from
 * recreating an activity or stepping spring-driven clocks by one frame to loading an emoji font or
 * releasing trackers. The target's type must match the kind; a mismatch fails with a
 * ClassCastException at the cast. Most kinds touch only their target, but kind 1 also reads the
 * shared duration scale and posts another Choreographer frame callback while clocks remain, and
 * kinds 27 and 28 hand off to private helpers that lock objects reached through the target.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.view.iterator
import androidx.core.view.updateLayoutParams
import androidx.emoji2.text.MetadataRepo
import app.welrizo.v1.R
import app.welrizo.v1.ui.clips.ClipDetailActivity
import app.welrizo.v1.ui.clips.ClipsFragment
import app.welrizo.v1.ui.files.ClipFilesContentView
import com.google.android.material.carousel.CarouselLayoutManager
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind is read as an Int in run(), so any value outside 0 to 28, negative bytes included, takes
 * the else branch.
 */
class PageTaskRunnable(val target: Any, val kind: Byte) : Runnable {

    /**
     * Runs entirely under work.lock: it clears the scheduled marker first, then takes any pending
     * item, nulls it and executes it while still holding the lock, so a pending item is executed
     * at most once and no other thread locking work.lock can swap it in between.
     */
    private fun flushPending() {
        val work = target as PendingWork
        synchronized(work.lock) {
            work.scheduled = null
            val pending = work.pending
            if (pending != null) {
                work.pending = null
                work.execute(pending)
            }
        }
    }

    /**
     * Does nothing unless a connection exists; otherwise it stops tracking, then under the
     * registry lock releases the registry entry of each tracked key, skipping keys the registry no
     * longer holds.
     */
    private fun releaseTrackers() {
        val service = target as CacheSyncService
        if (service.connection != null) {
            service.stopTracking()
            val registry = service.registry as TrackerRegistry
            val keys = service.trackedKeys as HashSet<*>
            synchronized(registry.lock) {
                for (key in keys) {
                    if (registry.entries.containsKey(key)) {
                        registry.release(registry.entries[key] as TrackerEntry)
                    }
                }
            }
            return
        }
    }

    override fun run() {
        // Kinds 0 to 28 have their own cases; any other value clears the callback of a
        // CallbackHolder target (a FragmentAnimationBase).
        when (kind.toInt()) {
            // Recreates the activity unless it is finishing. API 28 and up call recreate()
            // directly; older releases try a reflective path first and fall back to recreate()
            // when needed reflected members are missing, the token or thread is null, or any
            // reflection step throws.
            0 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val handler = RecreateHelper.mainHandler
                    val relaunchMethod = RecreateHelper.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // The reflective path needs a performStop method on every release below
                        // 28, and on 26 and 27 also the relaunch method; if these are missing the
                        // condition fails and the plain recreate below runs.
                        if ((sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1 || relaunchMethod != null) &&
                            (RecreateHelper.performStopMethod != null || RecreateHelper.performStopLegacyMethod != null)
                        ) {
                            try {
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val thread = RecreateHelper.threadField.get(activity)
                                    if (thread != null) {
                                        val application = activity.application
                                        // The callback is registered and bound to the token before
                                        // the relaunch, and the cleanup is posted in finally so it
                                        // is queued even when the relaunch throws.
                                        val callback = ActivityRecreateCallback(activity)
                                        application.registerActivityLifecycleCallbacks(callback)
                                        handler.post(TokenBindingRunnable(callback, token, 1))
                                        val legacyRelaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                                        try {
                                            if (legacyRelaunch) {
                                                // On 26 and 27 the relaunch goes through the
                                                // reflected method on the thread object with the
                                                // token, instead of recreate().
                                                relaunchMethod!!.invoke(thread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            handler.post(LifecycleCleanupRunnable(application, callback, 1))
                                        }
                                        // Returning here skips the fallback recreate below, so the
                                        // activity is recreated only once.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // reflection failed; fall back to a plain recreate below
                            }
                        }
                        activity.recreate()
                    }
                }
                return
            }
            // Steps every registered clock by one frame. frameTime and now are both read from
            // uptimeMillis; a clock whose start entry in pendingSubscribers has not yet passed is
            // skipped, and once it passes the entry is removed so later frames stop checking it.
            1 -> {
                val handler = (target as ClockHandler).frameTask.target as ClockHandler
                val frameTime = SystemClock.uptimeMillis()
                val clocks = handler.clocks
                val now = SystemClock.uptimeMillis()
                var index = 0
                while (index < clocks.size) {
                    // Null slots mark removed clocks; they are skipped here and compacted below
                    // only when handler.loading is set.
                    val clock = clocks[index] as CoarseClock?
                    index++
                    if (clock == null) {
                        continue
                    }
                    val pending = handler.pendingSubscribers
                    val startTime = pending[clock] as Long?
                    if (startTime != null) {
                        if (startTime >= now) {
                            continue
                        }
                        pending.remove(clock)
                    }
                    val lastFrameTime = clock.lastFrameTime
                    // A zero lastFrameTime means this is the clock's first frame: it only records
                    // the time and reports the current value without advancing.
                    if (lastFrameTime == 0L) {
                        clock.lastFrameTime = frameTime
                        clock.onTick(clock.timeMillis)
                    } else {
                        clock.lastFrameTime = frameTime
                        val scale = CoarseClock.sharedHandler().durationScale
                        // Elapsed time is divided by the duration scale: 16 ms at scale 0.5 gives
                        // 32 ms, so the spring moves twice as far per frame. A scale of 0 yields
                        // Int.MAX_VALUE milliseconds, letting the spring settle in one step.
                        val deltaTime = if (scale == 0.0f) 2147483647L else ((frameTime - lastFrameTime) / scale).toLong()
                        val endRequested = clock.endRequested
                        val pendingFinal = clock.pendingFinalPosition
                        val finished: Boolean
                        // An end request jumps straight to the final position, adopting a pending
                        // one first, with zero velocity and finishes the clock this frame.
                        if (endRequested) {
                            if (pendingFinal != Float.MAX_VALUE) {
                                clock.spring.finalPosition = pendingFinal.toDouble()
                                clock.pendingFinalPosition = Float.MAX_VALUE
                            }
                            clock.timeMillis = clock.spring.finalPosition.toFloat()
                            clock.velocity = 0.0f
                            clock.endRequested = false
                            finished = true
                        } else {
                            val spring = clock.spring
                            val value = clock.timeMillis
                            val velocity = clock.velocity
                            val newValue: Float
                            // Float.MAX_VALUE in pendingFinalPosition marks that no new final
                            // position is waiting.
                            if (pendingFinal != Float.MAX_VALUE) {
                                // apply the pending final position halfway through the frame
                                val halfTime = deltaTime / 2L
                                // Example: a 32 ms delta runs 16 ms toward the old final position,
                                // switches the target, then runs the other 16 ms from the halfway
                                // value and velocity; integer division drops an odd millisecond.
                                val half = spring.updateValues(value, velocity, halfTime)
                                val updatedSpring = clock.spring
                                updatedSpring.finalPosition = clock.pendingFinalPosition.toDouble()
                                clock.pendingFinalPosition = Float.MAX_VALUE
                                val full = updatedSpring.updateValues(half.value, half.velocity, halfTime)
                                newValue = full.value
                                clock.timeMillis = newValue
                                clock.velocity = full.velocity
                            } else {
                                val state = spring.updateValues(value, velocity, deltaTime)
                                newValue = state.value
                                clock.timeMillis = newValue
                                clock.velocity = state.velocity
                            }
                            // The value is kept within plus or minus Float.MAX_VALUE;
                            // -3.4028235E38f is the negative of Float.MAX_VALUE.
                            clock.timeMillis = Math.max(newValue, -3.4028235E38f)
                            val clamped = Math.min(clock.timeMillis, Float.MAX_VALUE)
                            clock.timeMillis = clamped
                            val currentVelocity = clock.velocity
                            val currentSpring = clock.spring
                            // The clock finishes only when both its speed and its distance to the
                            // final position fall under the spring's thresholds; it then snaps
                            // exactly onto the final position with zero velocity.
                            if (!(Math.abs(currentVelocity) < currentSpring.velocityThreshold) ||
                                !(Math.abs(clamped - currentSpring.finalPosition.toFloat()) < currentSpring.valueThreshold)
                            ) {
                                finished = false
                            } else {
                                clock.timeMillis = clock.spring.finalPosition.toFloat()
                                clock.velocity = 0.0f
                                finished = true
                            }
                        }
                        clock.timeMillis = Math.min(clock.timeMillis, Float.MAX_VALUE)
                        clock.timeMillis = Math.max(clock.timeMillis, -3.4028235E38f)
                        // onTick runs before stop, so listeners receive the final value before the
                        // clock stops.
                        clock.onTick(clock.timeMillis)
                        if (finished) {
                            clock.stop(false)
                        }
                    }
                }
                // Compaction walks from the end so each removeAt leaves the indices still to visit
                // unchanged.
                if (handler.loading) {
                    for (i in clocks.size - 1 downTo 0) {
                        if (clocks[i] == null) {
                            clocks.removeAt(i)
                        }
                    }
                    // Once no clocks remain on API 33 and up, the duration-scale listener is
                    // unregistered and its reference dropped.
                    if (clocks.size == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val scalingTask = handler.durationScalingTask
                        ValueAnimator.unregisterDurationScaleChangeListener(scalingTask.target as ValueAnimator.DurationScaleChangeListener)
                        scalingTask.target = null
                    }
                    handler.loading = false
                }
                // A new frame callback is posted only while clocks remain, so the frame loop ends
                // on its own once the list is empty.
                if (clocks.size > 0) {
                    val choreographerHolder = handler.runQueuePost
                    val callback = handler.runQueueCallback
                    (choreographerHolder.target as Choreographer).postFrameCallback(FrameCallbackAdapter(callback, 0))
                }
                return
            }
            2 -> {
                (target as PendingDialogAction).action.run()
                return
            }
            3 -> {
                (target as OverlayTask).execute()
                return
            }
            4 -> {
                val panel = target as BaseViewModelFragment<*>
                panel.initViews()
                panel.attached = false
                return
            }
            5 -> {
                // Each observer must be a ClipsFragment: the sync icon is shown and rotated while
                // any sync is active, otherwise it is hidden and its animation cleared.
                val status = target as SyncStatus
                val observers = SyncStatusObservers.observers
                val size = observers.size
                var index = 0
                while (index < size) {
                    val observer = observers[index]
                    index++
                    val fragment = observer as ClipsFragment
                    if (!status.activeSyncs.isEmpty()) {
                        fragment.binding.syncIcon.visibility = View.VISIBLE
                        fragment.startRotateAnimation()
                        continue
                    }
                    fragment.binding.syncIcon.visibility = View.GONE
                    fragment.binding.syncIcon.clearAnimation()
                }
                return
            }
            6 -> {
                (target as DialogHost).action.run()
                return
            }
            7 -> {
                val owner = target as ScheduledAction
                // perform runs in a new coroutine on the Default dispatcher, so this run returns
                // before it finishes.
                owner.scope.launch(Dispatchers.Default) { owner.perform() }
                return
            }
            8 -> {
                val runnable = target as Runnable
                // Raises the calling thread's priority (negative values are more favorable) before
                // running the wrapped runnable on the same thread; the priority is not restored
                // afterwards.
                android.os.Process.setThreadPriority(-3)
                runnable.run()
                return
            }
            9 -> {
                (target as CarouselLayoutManager).refreshKeylineState()
                return
            }
            10 -> {
                (target as EndIconAnimator).animateEndIcon(true)
                return
            }
            11 -> {
                // Measures the room left for the action row beside the copy button. Example: a
                // 1000 px container with 16 px padding on each side, an 8 px end margin and a 200
                // px copy width leaves 760 px, so a 900 px row is shrunk.
                val activity = target as ClipDetailActivity
                val container = activity.binding2.bottomActions
                val copyButton = activity.binding2.copyButton
                val params = copyButton.layoutParams as? ViewGroup.MarginLayoutParams
                // Without margin layout params the end margin counts as 0.
                val marginEnd = params?.marginEnd ?: 0
                val copyWidth = Math.max(
                    copyButton.width,
                    activity.resources.getDimensionPixelSize(R.dimen.clip_detail_copy_min_width)
                )
                val available = container.width - container.paddingStart - container.paddingEnd - marginEnd - copyWidth
                // A container width of 0 means it has not been laid out yet, so nothing is
                // resized.
                if (container.width != 0 && activity.binding2.actionsRow.width > available) {
                    val iconOnlyWidth = activity.resources
                        .getDimensionPixelSize(R.dimen.clip_detail_action_icon_only_width)
                    val actionRow = activity.binding2.actionsRow
                    // Not enough room for labelled actions: shrink each one to its icon-only width.
                    for (child in actionRow) {
                        child.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = iconOnlyWidth
                        }
                    }
                }
                return
            }
            12 -> {
                (target as ClipFilesContentView).onPreviewUnavailable?.invoke()
                return
            }
            13 -> {
                val fragment = target as ClipsFragment
                // Scrolls only while the fragment is added and still has a view, since the post
                // can run after it was detached.
                if (fragment.isAdded && fragment.view != null) {
                    fragment.scrollToTop()
                }
                return
            }
            14 -> {
                val executor = target as DrawSyncExecutor
                // The pending runnable is cleared only after it runs, so if it throws it stays
                // set.
                val runnable = executor.pendingRunnable
                if (runnable != null) {
                    runnable.run()
                    executor.pendingRunnable = null
                }
                return
            }
            15 -> {
                StateRefresher.refresh(target as StateRefresher)
                return
            }
            16 -> {
                InputHelper.requestInput(target as EditText)
                return
            }
            17 -> {
                (target as ClosableResource).close()
                return
            }
            18 -> {
                val updater = target as DeferredUpdater
                // The request flag is set before update() is called, so update() runs with the
                // request already recorded; kind 20 follows the same order for refresh().
                updater.updateRequested = true
                updater.update()
                return
            }
            19 -> {
                val guard = target as ButtonClickGuard
                // onPopupStateChanged receives the new state while guard.popupShowing still holds
                // the previous one; the field is updated only afterwards.
                val popupShowing = guard.autoCompleteView.isPopupShowing
                guard.onPopupStateChanged(popupShowing)
                guard.popupShowing = popupShowing
                return
            }
            20 -> {
                val refresher = target as DeferredRefresher
                refresher.refreshRequested = true
                refresher.refresh()
                return
            }
            21 -> {
                val disposables = (target as ComponentHost).disposables
                // A null map means there is nothing to dispose.
                if (disposables != null) {
                    for (entry in disposables.values) {
                        (entry as DisposableEntry).dispose()
                    }
                }
                return
            }
            22 -> {
                val process = target as Process
                try {
                    // Reads and discards every line until end of stream; use closes the reader,
                    // and any read failure is ignored.
                    BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8), 8192).use { reader ->
                        // drain the output so the process never blocks on a full pipe
                        reader.lineSequence().forEach { }
                    }
                } catch (e: Throwable) {
                }
                return
            }
            23 -> {
                // Loads an emoji font: it returns early when no callback is set, otherwise it
                // fetches the font, builds a typeface and a memory-mapped buffer, and reports
                // either the metadata or the failure through the callback.
                val task = target as FontLoadTask
                synchronized(task.lock) {
                    if (task.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = task.fetchFont()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(task.lock) {}
                    }
                    // Any non-zero result code is thrown and lands in the catch below, which
                    // reports it through onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata = try {
                        // The two trace sections nest, and each is closed in its own finally so
                        // they stay balanced when creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = task.context
                        val fonts = arrayOf(fontInfo)
                        Trace.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceCompat.createFromFontInfo(context, null, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = TypefaceCompatUtil.mmap(task.context, null, fontInfo.uri)
                        // Both the typeface and the mapped font buffer are needed to build the
                        // metadata.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        MetadataRepo.create(typeface, buffer)
                    } finally {
                        Trace.endSection()
                    }
                    // Callbacks are invoked under task.lock and read with ?. because the callback
                    // can be null by now; cleanUp runs on both the success and the failure path.
                    synchronized(task.lock) {
                        task.callback?.onLoaded(metadata)
                    }
                    task.cleanUp()
                } catch (e: Throwable) {
                    synchronized(task.lock) {
                        task.callback?.onFailed(e)
                    }
                    task.cleanUp()
                }
                return
            }
            24 -> {
                // Scrolls so the target view sits 160 dp below the top of the scroll view, never
                // above 0, and resets horizontal scroll to 0. Example: a rect top of 900 px with
                // 160 dp equal to 480 px gives a target of 420, so the view scrolls by 420 minus
                // the current scrollY.
                val fragment = target as DetailFragment
                val view = DetailFragment.findTargetView(fragment.binding.content)
                if (view != null) {
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    // Converts the view's drawing rect into the scroll view's coordinates, so
                    // rect.top is measured from the top of the scroll content.
                    fragment.binding.scrollView.offsetDescendantRectToMyCoords(view, rect)
                    val scrollView = fragment.binding.scrollView
                    val top = rect.top - DensityUtil.dpToPx(160)
                    val targetY = if (top < 0) 0 else top
                    scrollView.smoothScrollBy(0 - scrollView.scrollX, targetY - scrollView.scrollY)
                }
                return
            }
            25 -> {
                val source = target as ContextSource
                val owner = source.owner
                val saved = source.reserved
                // Hands the saved value back to the owner's injectors and clears reserved, so the
                // source no longer holds it.
                owner.mTplInjectors.restore(saved)
                source.reserved = null
                return
            }
            26 -> {
                (target as Action).invoke()
                return
            }
            27 -> {
                flushPending()
                return
            }
            28 -> {
                releaseTrackers()
                return
            }
            else -> {
                (target as CallbackHolder).callback = null
                return
            }
        }
    }
}
