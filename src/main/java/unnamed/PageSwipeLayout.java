/*
 * SwipeRefreshLayout whose arbiter classifies each gesture as vertical or horizontal and marks it
 * active only for a clear downward pull. dispatchTouchEvent feeds every event to the arbiter
 * before the superclass sees it; onInterceptTouchEvent and onNestedScroll consult isActive.
 * Downward nested overscroll that arrives before activation is withheld in scrollOffset and
 * replayed on activation. Losing activation mid-gesture stops the nested scroll on the target
 * recorded in onNestedScrollAccepted.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PageSwipeLayout extends SwipeRefreshLayout {

    /**
     * Overscroll held back while the arbiter is inactive. It never goes below -touchSlop and is
     * cleared on every down event, on activation loss and when replayed.
     */
    public int scrollOffset;

    public View nestedScrollTarget;

    public Action pageSwipeCallback = new ConfigSupplier((byte) 19);

    public final PendingTask arbiter;

    public final int touchSlop;

    public PageSwipeLayout(Context context) {
        super(context, null);
        this.arbiter = new PendingTask(ViewConfiguration.get(context).getScaledPagingTouchSlop(), new MultiLambda(this, (byte) 29), new CameraQuirkTask(this, (byte) 27));
        this.touchSlop = (int) (ViewConfiguration.get(context).getScaledPagingTouchSlop() * 3.0f);
    }

    @Override
    public final void onNestedScroll(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        view.getClass();
        consumed.getClass();
        PendingTask pendingTask = this.arbiter;
        if (!pendingTask.isActive) {
            // Swallow the downward overscroll while the gesture is not ours, remembering up to the limit
            if (dyUnconsumed < 0) {
                consumed[1] += dyUnconsumed;
                // Nothing is stored once the gesture is Horizontal, so a page swipe leaves no pull
                // to replay. Example: touchSlop 48 gives a limit of -48, and overscrolls of -20
                // then -40 leave -48.
                if (pendingTask.state != TouchMode.Horizontal) {
                    int offset = this.scrollOffset + dyUnconsumed;
                    int limit = -this.touchSlop;
                    this.scrollOffset = offset < limit ? limit : offset;
                }
            }
            return;
        }
        // Once active, the withheld amount is added to this dyUnconsumed and cleared, so the
        // refresh pull starts from the full distance already dragged.
        int pending = this.scrollOffset;
        this.scrollOffset = 0;
        super.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed + pending, type, consumed);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        PendingTask pendingTask = this.arbiter;
        boolean wasActive = pendingTask.isActive;
        ClipQueue clipQueue = pendingTask.queue;
        int actionMasked = motionEvent.getActionMasked();
        TouchMode touchMode = TouchMode.Pending;
        switch (actionMasked) {
            // Start of gesture: record the raw start point, reset to Pending and inactive, and
            // seed the sample window.
            case MotionEvent.ACTION_DOWN: {
                long eventTime = motionEvent.getEventTime();
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                pendingTask.progress = rawX;
                pendingTask.secondaryProgress = rawY;
                pendingTask.state = touchMode;
                pendingTask.isActive = false;
                pendingTask.retryCount = 0;
                clipQueue.clear();
                clipQueue.addLast(new Sample(eventTime, rawX, rawY));
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pendingTask.state = touchMode;
                pendingTask.isActive = false;
                pendingTask.retryCount = 0;
                clipQueue.clear();
                break;
            case MotionEvent.ACTION_MOVE: {
                long eventTime = motionEvent.getEventTime();
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                clipQueue.addLast(new Sample(eventTime, rawX, rawY));
                // Keep at least two samples and drop the ones older than 100 ms
                while (clipQueue.getSize() > 2 && eventTime - ((Sample) clipQueue.first()).sampleTime > 100L) {
                    clipQueue.removeFirst();
                }
                float deltaX = Math.abs(rawX - pendingTask.progress);
                float deltaY = rawY - pendingTask.secondaryProgress;
                int slop = pendingTask.id;
                TouchMode horizontal = TouchMode.Horizontal;
                // Once Horizontal, the rest of the gesture is left alone. Otherwise nothing is
                // decided until movement exceeds the slop on at least one axis.
                if (pendingTask.state != horizontal) {
                    float slopF = slop;
                    if (!(deltaX <= slopF) || !(Math.abs(deltaY) <= slopF)) {
                        Sample firstSample = (Sample) clipQueue.first();
                        if (clipQueue.isEmpty()) {
                            Failures.noSuchElement("ArrayDeque is empty.");
                            return false;
                        }
                        // Last element of the ring buffer
                        Sample lastSample = (Sample) clipQueue.elements[clipQueue.wrapIndex(clipQueue.getSize() - 1 + clipQueue.head)];
                        float sampleDx = Math.abs(lastSample.valueX - firstSample.valueX);
                        float sampleDy = Math.abs(lastSample.valueY - firstSample.valueY);
                        // Window motion counts as horizontal when its total travel exceeds half
                        // the slop (integer division) and x travel exceeds y travel.
                        boolean horizontalMotion = sampleDx + sampleDy > slop / 2 && sampleDx > sampleDy;
                        boolean booleanValue = (Boolean) pendingTask.pendingItems.invoke(deltaY > 0.0F);
                        TouchMode vertical = TouchMode.Vertical;
                        // Already vertical: each move that still qualifies counts up retryCount.
                        // Any other move, or a true from request, hands the gesture to Horizontal
                        // and deactivates it.
                        if (pendingTask.state == vertical) {
                            if (!(Boolean) pendingTask.request.invoke() && (booleanValue || !(deltaX > deltaY) && !horizontalMotion)) {
                                // Activation needs a third qualifying move, a false callback, no
                                // horizontal window motion, a downward drag beyond three slops,
                                // and deltaX under a quarter of deltaY. With slop 16, deltaY 60
                                // and deltaX 10 pass.
                                if (++pendingTask.retryCount >= 3 && !booleanValue && !horizontalMotion && deltaY > slopF * 3.0F && deltaX < deltaY / 4.0F) {
                                    pendingTask.isActive = true;
                                }
                            } else {
                                pendingTask.state = horizontal;
                                pendingTask.isActive = false;
                                pendingTask.retryCount = 0;
                            }
                        } else {
                            float absY = Math.abs(deltaY);
                            TouchMode newState;
                            // From Pending, the gesture is vertical if absY exceeds twice deltaX,
                            // or if the callback is true and deltaX is at most 1.35 times absY.
                            // deltaX 10 and deltaY 25 is vertical.
                            if (!(absY > 2.0F * deltaX) && (!booleanValue || deltaX > absY * 1.35F)) {
                                newState = horizontal;
                            } else {
                                newState = vertical;
                            }
                            pendingTask.state = newState;
                            TouchMode resolved;
                            // Horizontal window motion overrides a vertical choice unless the
                            // callback returned true.
                            if (newState == vertical && horizontalMotion && !booleanValue) {
                                pendingTask.state = horizontal;
                                resolved = horizontal;
                            } else {
                                resolved = newState;
                            }
                            if (resolved == vertical) {
                                // The deciding move counts as the first qualifying one, so
                                // activation can come two moves later.
                                pendingTask.retryCount = 1;
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        // Losing activation mid-gesture, cancel included, ends the nested scroll on the recorded
        // target and drops withheld overscroll; an up event is left to the superclass.
        if (wasActive && !pendingTask.isActive && motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
            View view = this.nestedScrollTarget;
            if (view != null) {
                onStopNestedScroll(view);
            }
            this.scrollOffset = 0;
        }
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.scrollOffset = 0;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public final PendingTask getArbiter$app() {
        return this.arbiter;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        // Move events are never intercepted until the arbiter is active, so children keep
        // undecided and horizontal drags; other actions always reach the superclass.
        return (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE && !this.arbiter.isActive) ? false : super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void onNestedScrollAccepted(View view, View view2, int i) {
        view.getClass();
        view2.getClass();
        this.nestedScrollTarget = view2;
        super.onNestedScrollAccepted(view, view2, i);
    }

    public final void setPageSwipeInProgress(Action action) {
        action.getClass();
        this.pageSwipeCallback = action;
    }
}
