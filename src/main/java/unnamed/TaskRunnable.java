/*
 * A single Runnable that dispatches on a type byte to one of thirty branches, cases 0 to 28 plus a
 * default, and casts the target to whatever that branch expects. Several branches post this same
 * instance again for the next animation frame or after a delay, which turns them into loops whose
 * state lives in the target. Branches that touch library internals reach fields and methods by
 * name through LibraryAccess. Case 19 delegates to drainQueue, which runs a SerialExecutor's tasks
 * one at a time under the executor's queue lock.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.OverScroller;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.welrizo.v1.ui.wordpicker.WordTileView;

import com.google.android.gms.common.api.internal.zact;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run. A value outside 0 to 28 reaches the default branch, which resets
     * elapsed times in the events database.
     */
    public final byte type;
    public final Object target;

    public TaskRunnable(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The owner argument is ignored; this constructor always stores the event with type 28.
     */
    public TaskRunnable(ServiceOwner owner, ServiceEvent event) {
        this.type = 28;
        this.target = event;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) target;
                // Never returns. remove blocks until a cleared reference is enqueued, and each
                // reference is then handed to cleanUp.
                while (true) {
                    try {
                        while (true) {
                            ClearedReference reference =
                                    (ClearedReference) ((ReferenceQueue) referenceCleaner.referenceQueue).remove();
                            referenceCleaner.cleanUp(reference);
                        }
                    } catch (InterruptedException e) {
                        // Leaves the interrupt flag cleared by remove(), then loops again.
                        continue;
                    }
                }
            }
            case 1: {
                ListAutoScroller autoScroller = (ListAutoScroller) target;
                PopupListView listView = autoScroller.targetView;
                ScrollRamp scrollRamp = autoScroller.scroller;
                // The frame loop ends once animating is false, because this branch re-posts itself
                // only further down.
                if (!autoScroller.animating) {
                    return;
                }
                // On the first frame after a start, the start and delta times are set to now, and
                // stopTime -1 marks the ramp as not yet stopping.
                if (autoScroller.needsReset) {
                    autoScroller.needsReset = false;
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    scrollRamp.startTime = now;
                    scrollRamp.stopTime = -1L;
                    scrollRamp.deltaTime = now;
                    scrollRamp.stopValue = 0.5f;
                }
                // The ramp counts as finished only after a stop was recorded (stopTime > 0) and
                // its ramp-down duration has also elapsed.
                boolean animationFinished = scrollRamp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() >
                        scrollRamp.stopTime + scrollRamp.rampDownDuration;
                if (animationFinished) {
                    autoScroller.animating = false;
                } else if (!autoScroller.shouldAnimate()) {
                    autoScroller.animating = false;
                } else {
                    // Sends one synthetic ACTION_CANCEL event (action 3) so the list abandons its
                    // current touch gesture before auto-scrolling starts.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                        listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if (scrollRamp.deltaTime != 0L) {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollRamp.getValueAt(now);
                        long deltaTime = now - scrollRamp.deltaTime;
                        scrollRamp.deltaTime = now;
                        // The curve 4v − 4v² peaks at 1 when v is 0.5. For example, v = 0.25 gives
                        // 0.75, so 16 ms at velocity 2 scrolls (int)(16 × 0.75 × 2) = 24 pixels.
                        float scrollAmount = value * 4.0f + (-4.0f * value * value);
                        int scrollDelta = (int) (deltaTime * scrollAmount * scrollRamp.targetVelocity);
                        autoScroller.listTarget.scrollListBy(scrollDelta);
                        WeakHashMap viewMap = ViewTooltips.animatorMap;
                        // Re-posting on the next animation frame continues the scroll until one of
                        // the stop checks above clears animating.
                        listView.postOnAnimation(this);
                    } else {
                        // A delta time of 0 means the reset step above never stored a start
                        // timestamp.
                        Failures.fail("Cannot compute scroll delta before calling start()");
                    }
                }
                return;
            }
            case 2: {
                SheetSettleTracker resetTask = (SheetSettleTracker) target;
                // Cleared first, which records that no settle task is pending any more.
                resetTask.settleRunnablePosted = false;
                BottomSheetBehavior behaviorState = (BottomSheetBehavior) resetTask.behavior;
                ViewDragHelper dragHelper = (ViewDragHelper) LibraryAccess.field(behaviorState, "viewDragHelper");
                // While the drag helper reports that it is still settling, another settle step is
                // scheduled. Once settling ends and the sheet still reports state 2, the target
                // state is applied through setStateInternal.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    resetTask.continueSettlingTo(resetTask.targetState);
                } else if (behaviorState.getState() == 2) {
                    int state = resetTask.targetState;
                    LibraryAccess.call(behaviorState, "setStateInternal", state);
                }
                return;
            }
            case 3:
                ((Function0) target).invoke();
                return;
            case 4: {
                RealtimeConfigClient taskHandler = (RealtimeConfigClient) target;
                boolean hasPendingCalls;
                // The check and the setting of streamRunning happen under one lock, so two
                // concurrent runs cannot both start a stream. The inner synchronized block
                // re-enters the same monitor.
                synchronized (taskHandler) {
                    hasPendingCalls = taskHandler.canOpenStream();
                    if (hasPendingCalls) {
                        synchronized (taskHandler) {
                            taskHandler.streamRunning = true;
                        }
                    }
                }
                if (hasPendingCalls) {
                    BackoffMetadata backoffMetadata = taskHandler.metadataStore.getBackoffMetadata();
                    // While the stored backoff end time is still in the future, the attempt is
                    // handed to retryAfterBackoff instead of opening a stream.
                    if (new Date(System.currentTimeMillis()).before(backoffMetadata.backoffEndTime)) {
                        taskHandler.retryAfterBackoff();
                    } else {
                        // The auth token and the installation id are requested together. The
                        // stream continuation starts only after both tasks complete, and a second
                        // continuation then runs with that stream task on the same executor.
                        AsyncResult[] finalTasks = new AsyncResult[1];
                        AsyncResult[] installationTasks = new AsyncResult[2];
                        InstallationsClient installations = (InstallationsClient) taskHandler.installations;
                        AsyncResult tokenTask = installationTasks[0] = installations.getAuthToken();
                        AsyncResult idTask = installationTasks[1] = installations.getInstallationId();
                        AsyncResult streamTask = finalTasks[0] = TaskUtils.whenAllComplete(installationTasks)
                                .continueWithTask(taskHandler.executor,
                                        new ContinuationAction(taskHandler, tokenTask, idTask, (byte) 1));
                        TaskUtils.whenAllComplete(finalTasks).continueWith(taskHandler.executor,
                                new TaskAction(taskHandler, streamTask, (byte) 13));
                    }
                }
                return;
            }
            case 5: {
                DialogFragmentBase dialogFragment = (DialogFragmentBase) target;
                dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
                return;
            }
            case 6: {
                ClipListListener listListener = (ClipListListener) target;
                OcrJob scrollController = listListener.scroller;
                // Runs only while the OverScroller still computes an offset. Each frame scrolls at
                // most 16 pixels either way: speed 40 gives 16, and speed -5 gives -5.
                if (scrollController != null && ((OverScroller) scrollController.value).computeScrollOffset()) {
                    int speed = listListener.autoScrollSpeed;
                    int step = speed > 0 ? Math.min(speed, 16) : Math.max(speed, -16);
                    listListener.list.scrollBy(0, step);
                    // Float.MIN_VALUE marks an unknown touch point, so the drag position is
                    // updated only when both coordinates are known.
                    if (listListener.touchX != Float.MIN_VALUE && listListener.touchY != Float.MIN_VALUE) {
                        listListener.updateDrag(listListener.list, listListener.touchX, listListener.touchY);
                    }
                    View recyclerView = listListener.list;
                    TaskRunnable scrollTask = listListener.autoScrollTask;
                    WeakHashMap viewMap = ViewTooltips.animatorMap;
                    // Posts the listener's stored autoScrollTask, not necessarily this instance,
                    // for the next animation frame.
                    recyclerView.postOnAnimation(scrollTask);
                }
                return;
            }
            case 7: {
                PopupListView popupList = (PopupListView) target;
                popupList.hoverResolver = null;
                popupList.drawableStateChanged();
                return;
            }
            case 8: {
                ScrollbarFader scrollbarFader = (ScrollbarFader) target;
                ValueAnimator spacingAnimator = scrollbarFader.showHideAnimator;
                byte state = scrollbarFader.animationState;
                // Only animation states 1 and 2 go on. In state 1 the running animation is
                // cancelled first, then state 3 is recorded before the new animation starts.
                if (state != 1 && state != 2) {
                    return;
                }
                if (state == 1) {
                    spacingAnimator.cancel();
                }
                scrollbarFader.animationState = 3;
                // Starting from the current animated value means an interrupted animation
                // continues from where it was, instead of jumping to a start value.
                float currentSpacing = (Float) spacingAnimator.getAnimatedValue();
                spacingAnimator.setFloatValues(currentSpacing, 0.0f);
                spacingAnimator.setDuration(500L);
                spacingAnimator.start();
                return;
            }
            case 9: {
                ArgsProvider argsProvider = (ArgsProvider) target;
                // Skips the refresh when no view is bound.
                if (argsProvider.boundView != null) {
                    argsProvider.refresh();
                }
                return;
            }
            case 10:
                ((ActionQueue) target).flush(true);
                return;
            case 11: {
                DeferredLayout scrollTask = (DeferredLayout) target;
                // The flag is cleared before performUpdate, so it already reads false while the
                // update runs.
                scrollTask.updateScheduled = false;
                scrollTask.performUpdate();
                return;
            }
            case 12: {
                ClipRequest request = (ClipRequest) target;
                CancellableRunnable task = (CancellableRunnable) request.pendingTask;
                // getAndSet(null) lets only the run that still sees a delegate remove the handler
                // callbacks. Later runs find null and do nothing.
                if (task.delegate.getAndSet(null) != null) {
                    ((Handler) request.handler).removeCallbacks(task);
                }
                return;
            }
            case 13: {
                VideoPreviewControls videoPreviewControls = (VideoPreviewControls) target;
                videoPreviewControls.updateControls();
                // Repeats every 250 ms while the controls are shown. Once shown is false, the loop
                // stops after the next update.
                if (videoPreviewControls.shown) {
                    videoPreviewControls.postDelayed(this, 250L);
                }
                return;
            }
            case 14: {
                EventChannel itemTouchHelper = (EventChannel) target;
                ItemTouchHelperCallback callback = itemTouchHelper.callback;
                // Does nothing unless an item is currently selected for dragging.
                if (itemTouchHelper.selected != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long deltaTime = 0;
                    // Long.MIN_VALUE means no drag scroll is in progress, so the first scrolling
                    // frame gets a deltaTime of 0.
                    if (itemTouchHelper.dragScrollStartTime != Long.MIN_VALUE) {
                        deltaTime = currentTimeMillis - itemTouchHelper.dragScrollStartTime;
                    }
                    RecyclerView.LayoutManager layoutManager = itemTouchHelper.recyclerView.getLayoutManager();
                    Rect tempRect = itemTouchHelper.tmpRect;
                    // The rect is created on first use and reused by later frames.
                    if (tempRect == null) {
                        Rect rect = new Rect();
                        itemTouchHelper.tmpRect = rect;
                        tempRect = rect;
                    }
                    View itemView = itemTouchHelper.selected.itemView;
                    layoutManager.calculateItemDecorationsForChild(itemView, tempRect);
                    int pendingNullValue;
                    if (layoutManager.canScrollHorizontally()) {
                        // Horizontal overshoot example: start x 10 plus dx -30 gives xPos -20.
                        // With no left decoration or padding the result is -20, and it is kept
                        // because the drag moves left.
                        int xPos = (int) (itemTouchHelper.selectedStartX + itemTouchHelper.dx);
                        pendingNullValue = (xPos - itemTouchHelper.tmpRect.left)
                                - itemTouchHelper.recyclerView.getPaddingLeft();
                        float x = itemTouchHelper.dx;
                        if (x < 0.0f && pendingNullValue < 0) {
                            // already past the left edge: keep the negative overshoot
                        } else if (x > 0.0f) {
                            // When dragging right, the overshoot is how far the item's right side
                            // plus its decoration passes the inner right edge. A result of zero or
                            // less is clamped to 0.
                            int right = itemTouchHelper.selected.itemView.getWidth() + xPos
                                    + itemTouchHelper.tmpRect.right;
                            int rightEdge = itemTouchHelper.recyclerView.getWidth()
                                    - itemTouchHelper.recyclerView.getPaddingRight();
                            pendingNullValue = right - rightEdge;
                            if (pendingNullValue <= 0) {
                                pendingNullValue = 0;
                            }
                        } else {
                            // A dx of 0, or a left drag that is still inside the bounds, produces
                            // no horizontal scroll.
                            pendingNullValue = 0;
                        }
                    } else {
                        pendingNullValue = 0;
                    }
                    int dy;
                    if (layoutManager.canScrollVertically()) {
                        // Vertical overshoot mirrors the horizontal case, using the top and bottom
                        // edges, the height and dy.
                        int yPos = (int) (itemTouchHelper.selectedStartY + itemTouchHelper.dy);
                        dy = (yPos - itemTouchHelper.tmpRect.top) - itemTouchHelper.recyclerView.getPaddingTop();
                        float y = itemTouchHelper.dy;
                        if (y < 0.0f && dy < 0) {
                            // already past the top edge: keep the negative overshoot
                        } else if (y > 0.0f) {
                            int bottom = itemTouchHelper.selected.itemView.getHeight() + yPos
                                    + itemTouchHelper.tmpRect.bottom;
                            int bottomEdge = itemTouchHelper.recyclerView.getHeight()
                                    - itemTouchHelper.recyclerView.getPaddingBottom();
                            dy = bottom - bottomEdge;
                            if (dy <= 0) {
                                dy = 0;
                            }
                        } else {
                            dy = 0;
                        }
                    } else {
                        dy = 0;
                    }
                    int width = pendingNullValue;
                    // A non-zero overshoot goes through the callback's
                    // interpolateOutOfBoundsScroll, along with the item size, the list size and
                    // how long the drag scroll has lasted.
                    if (width != 0) {
                        RecyclerView recyclerView = itemTouchHelper.recyclerView;
                        int itemWidth = itemTouchHelper.selected.itemView.getWidth();
                        int totalWidth = itemTouchHelper.recyclerView.getWidth();
                        width = callback.interpolateOutOfBoundsScroll(recyclerView, itemWidth, width, totalWidth, deltaTime);
                    }
                    int height = dy;
                    if (height != 0) {
                        RecyclerView recyclerView = itemTouchHelper.recyclerView;
                        int itemHeight = itemTouchHelper.selected.itemView.getHeight();
                        int totalHeight = itemTouchHelper.recyclerView.getHeight();
                        height = callback.interpolateOutOfBoundsScroll(recyclerView, itemHeight, height, totalHeight, deltaTime);
                    }
                    if (width != 0 || height != 0) {
                        // The start time is recorded only on the first scrolling frame, so
                        // deltaTime keeps growing for as long as scrolling continues.
                        if (itemTouchHelper.dragScrollStartTime == Long.MIN_VALUE) {
                            itemTouchHelper.dragScrollStartTime = currentTimeMillis;
                        }
                        itemTouchHelper.recyclerView.scrollBy(width, height);
                        RecyclerView.ViewHolder newHolder = itemTouchHelper.selected;
                        if (newHolder != null) {
                            itemTouchHelper.moveIfNecessary(newHolder);
                        }
                        // Pending scrollRunnable callbacks are removed before this instance is
                        // posted for the next frame.
                        itemTouchHelper.recyclerView.removeCallbacks(itemTouchHelper.scrollRunnable);
                        View recyclerView = itemTouchHelper.recyclerView;
                        WeakHashMap viewMap = ViewTooltips.animatorMap;
                        recyclerView.postOnAnimation(this);
                    } else {
                        // When no scroll is needed the timer resets, so the next overshoot starts
                        // again with a deltaTime of 0.
                        itemTouchHelper.dragScrollStartTime = Long.MIN_VALUE;
                    }
                }
                return;
            }
            case 15: {
                ReferencePair scrollListener = (ReferencePair) target;
                // Drops both references so the pair no longer keeps those objects reachable.
                scrollListener.second = null;
                scrollListener.first = null;
                return;
            }
            case 16: {
                Object messageData;
                LiveData messageQueue = (LiveData) target;
                // The pending data is read and reset to NOT_SET under mDataLock. It is then
                // delivered with setValue after the lock is released.
                synchronized (LibraryAccess.field(messageQueue, "mDataLock")) {
                    messageData = LibraryAccess.field(messageQueue, "mPendingData");
                    LibraryAccess.setField(messageQueue, "mPendingData", LibraryAccess.field(null, LiveData.class, "NOT_SET"));
                }
                LibraryAccess.call(messageQueue, "setValue", messageData);
                return;
            }
            case 17: {
                GlideRequest glideRequest = (GlideRequest) target;
                glideRequest.owner.finish(glideRequest);
                return;
            }
            case 18: {
                SearchView.SearchAutoComplete imeHandler = (SearchView.SearchAutoComplete) target;
                // Shows the keyboard only while a show request is still pending, then clears the
                // flag so each request is served once.
                if ((Boolean) LibraryAccess.field(imeHandler, "mHasPendingShowSoftInputRequest")) {
                    InputMethodManager inputMethodManager =
                        (InputMethodManager) imeHandler.getContext().getSystemService("input_method");
                    inputMethodManager.showSoftInput(imeHandler, 0);
                    LibraryAccess.setField(imeHandler, "mHasPendingShowSoftInputRequest", false);
                }
                return;
            }
            case 19:
                try {
                    // If an Error escapes, workerState is reset to 1 under the queue lock before
                    // the Error is rethrown, so the executor is not left in drainQueue's busy
                    // state 4.
                    drainQueue();
                    return;
                } catch (Error e) {
                    SerialExecutor errorTask = (SerialExecutor) target;
                    synchronized (errorTask.queue) {
                        errorTask.workerState = 1;
                    }
                    throw e;
                }
            case 20:
                LibraryAccess.call((StaggeredGridLayoutManager) target, "checkForGaps");
                return;
            case 21: {
                View suffixView = (View) LibraryAccess.field((TextInputLayout) target, "endIconView");
                // Performs a click on the end icon, then jumps its drawables to their current
                // state so no pressed-state animation is left running.
                suffixView.performClick();
                suffixView.jumpDrawablesToCurrentState();
                return;
            }
            case 22: {
                ((Toolbar) target).showOverflowMenu();
                return;
            }
            case 23:
                LibraryAccess.call((ViewDragHelper) target, "setDragState", 0);
                return;
            case 24: {
                WordTileView wordTile = (WordTileView) target;
                int scrollAmount = WordTileView.NO_FLAGS;
                ViewParent parent = wordTile.getParent();
                View view = parent instanceof View ? (View) parent : null;
                int scrollDelta = wordTile.computeAutoScrollDelta();
                // Auto-scroll stops if the tile is no longer in DRAG state, has no View parent, or
                // needs no scroll.
                if (wordTile.touchState != TileTouchState.DRAG || view == null || scrollDelta == 0) {
                    wordTile.autoScrolling = false;
                } else {
                    int oldScrollY = view.getScrollY();
                    view.scrollBy(0, scrollDelta);
                    // lastY is shifted by the scroll that was actually applied, which can differ
                    // from the requested delta. For example, a request of 30 that moves the parent
                    // only 12 pixels shifts lastY by 12.
                    float scrollChange = view.getScrollY() - oldScrollY;
                    wordTile.lastY += scrollChange;
                    wordTile.updateDragSelection();
                    wordTile.postOnAnimation(this);
                }
                return;
            }
            case 25:
                ((ClientConnection) target).resume();
                return;
            case 26: {
                ClientConnection serviceConnection = (ClientConnection) ((OcrJob) target).value;
                GoogleClientApi googleApi = serviceConnection.client;
                String className = googleApi.getClass().getName();
                // The disconnect message begins with the client's runtime class name.
                googleApi.disconnect(className.concat(" disconnecting because it was signed out."));
                return;
            }
            case 27: {
                zact liveData = (zact) target;
                liveData.x.d(new ConnectionOutcome(4));
                return;
            }
            case 28:
                throw null;
            default: {
                // Resets elapsed_time to 0 on every row of raw_events, since the where clause is
                // null. A SQLiteException is logged instead of propagating out of run.
                EventStore eventLogger = (EventStore) target;
                try {
                    SQLiteDatabase database = eventLogger.openDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("elapsed_time", (Long) 0L);
                    database.update("raw_events", cv, null, null);
                } catch (SQLiteException e) {
                    MeasurementLog logger = ((MeasurementRuntime) eventLogger.runtime).log;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.errors.log(e, "Failed to remove elapsed times from raw events table");
                }
                return;
            }
        }
    }

    // Runs the executor's queued tasks one after another until the queue is empty.
    public final void drainQueue() {
        SerialExecutor serialExecutor = (SerialExecutor) target;
        Runnable nextTask;
        // Interrupts are collected across tasks and restored in the finally block. Each task
        // starts with a cleared interrupt flag, but the caller still sees the interrupt after the
        // drain.
        boolean wasInterrupted = false;
        boolean executorBusy = false;

        try {
            while (true) {
                synchronized (serialExecutor.queue) {
                    // The first pass claims the worker. If workerState is already 4, the state
                    // this method sets while draining, it returns at once; otherwise it increments
                    // workerRunCount and sets state 4.
                    if (!executorBusy) {
                        if (serialExecutor.workerState == 4) {
                            return;
                        } else {
                            serialExecutor.workerRunCount++;
                            serialExecutor.workerState = 4;
                            executorBusy = true;
                        }
                    }
                    nextTask = serialExecutor.queue.poll();
                    // An empty queue sets the worker back to state 1 inside the same lock as the
                    // poll, then returns.
                    if (nextTask == null) {
                        serialExecutor.workerState = 1;
                        return;
                    }
                }

                wasInterrupted |= Thread.interrupted();

                try {
                    nextTask.run();
                } catch (RuntimeException e) {
                    LogUtil.logError("Exception while executing runnable " + nextTask, "SequentialExecutor", e);
                }
            }
        } finally {
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
