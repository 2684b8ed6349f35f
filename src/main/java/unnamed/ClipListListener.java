package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags a selection over the clips of a list: a long press starts it at a row ({@link #startDrag}),
 * moving then selects every row from there to the one under the finger through {@link #config}.
 * While the finger is held within {@link #threshold} of the list's top or bottom edge,
 * autoScrollTask scrolls the list.
 */
public final class ClipListListener implements RecyclerView.OnItemTouchListener {
    public View list;
    public OcrJob scroller;
    public int autoScrollSpeed;
    public float touchX = Float.MIN_VALUE;
    public float touchY = Float.MIN_VALUE;
    public TaskRunnable autoScrollTask = new TaskRunnable(this, (byte) 6);
    public View dragTarget;

    /** Height in px of the edge zones that scroll the list while a selection is dragged. */
    public int threshold;
    public boolean dragEnabled;
    public boolean swipeEnabled;
    public boolean longPressEnabled;
    /** Where the selected ranges go (the list adapter's selection state). */
    public DragSelectTarget config;
    public boolean active;
    public int startPosition = RecyclerView.NO_POSITION;
    public int endPosition = RecyclerView.NO_POSITION;
    public int lastStart = RecyclerView.NO_POSITION;
    public int lastEnd = RecyclerView.NO_POSITION;
    public boolean scrolling;

    /** Marks the child under (x, y) as the current drop target. */
    public final void updateDrag(View view, float x, float y) {
        View target = view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                    target = child;
                    break;
                }
            }
        }
        dragTarget = target;
        if (active && target != view && view instanceof RecyclerView) {
            int position = ((RecyclerView) view).getChildAdapterPosition(target);
            if (position != RecyclerView.NO_POSITION && position != endPosition) {
                endPosition = position;
                updateSelection();
            }
        }
    }

    /** Clears the gesture: no drag is active and no range has been selected. */
    public final void attach() {
        active = false;
        startPosition = RecyclerView.NO_POSITION;
        endPosition = RecyclerView.NO_POSITION;
        lastStart = RecyclerView.NO_POSITION;
        lastEnd = RecyclerView.NO_POSITION;
        touchX = Float.MIN_VALUE;
        touchY = Float.MIN_VALUE;
        stopAutoScroll();
    }

    /** Starts a drag selection at the long-pressed row. */
    public final void startDrag(int position) {
        if (!dragEnabled) {
            return;
        }
        attach();
        active = true;
        startPosition = position;
        endPosition = position;
        lastStart = position;
        lastEnd = position;
    }

    /** Selects the rows newly inside the dragged range and unselects those the finger moved back over. */
    public final void updateSelection() {
        DragSelectTarget target = config;
        if (target == null || startPosition == RecyclerView.NO_POSITION || endPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int newStart = Math.min(startPosition, endPosition);
        int newEnd = Math.max(startPosition, endPosition);
        if (lastStart != RecyclerView.NO_POSITION && lastEnd != RecyclerView.NO_POSITION) {
            if (newStart > lastStart) {
                target.applyRange(lastStart, newStart - 1, false);
            }
            if (newEnd < lastEnd) {
                target.applyRange(newEnd + 1, lastEnd, false);
            }
        }
        target.applyRange(newStart, newEnd, true);
        lastStart = newStart;
        lastEnd = newEnd;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (!active || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        list = recyclerView;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            attach();
            return false;
        }
        return true;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (!active) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                touchX = e.getX();
                touchY = e.getY();
                if (swipeEnabled) {
                    float y = e.getY();
                    int height = recyclerView.getHeight();
                    if (y < threshold) {
                        // The nearer the edge, the faster: up to 16 px a frame.
                        autoScrollSpeed = -Math.max(1, (int) (16 * (threshold - y) / Math.max(threshold, 1)));
                        startAutoScroll(recyclerView);
                    } else if (y > height - threshold) {
                        autoScrollSpeed = Math.max(1, (int) (16 * (y - (height - threshold)) / Math.max(threshold, 1)));
                        startAutoScroll(recyclerView);
                    } else {
                        stopAutoScroll();
                    }
                }
                updateDrag(recyclerView, touchX, touchY);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                attach();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public final void startAutoScroll(RecyclerView recyclerView) {
        list = recyclerView;
        if (scroller == null) {
            scroller = new OcrJob(new OverScroller(recyclerView.getContext()), (byte) 0);
        }
        if (scrolling) {
            return;
        }
        scrolling = true;
        OverScroller overScroller = (OverScroller) scroller.value;
        overScroller.startScroll(0, overScroller.getCurrY(), 0, 0, Integer.MAX_VALUE);
        recyclerView.postOnAnimation(autoScrollTask);
    }

    public final void stopAutoScroll() {
        scrolling = false;
        if (scroller != null) {
            OverScroller overScroller = (OverScroller) scroller.value;
            if (!overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        }
        if (list != null) {
            list.removeCallbacks(autoScrollTask);
        }
    }
}
