package unnamed;

import android.view.View;

/** Drags clips in a list; while a drag is held at an edge, autoScrollTask scrolls the list. */
public final class ClipListListener {
    public View list;
    public OcrJob scroller;
    public int autoScrollSpeed;
    public float touchX = Float.MIN_VALUE;
    public float touchY = Float.MIN_VALUE;
    public final TaskRunnable autoScrollTask = new TaskRunnable(this, (byte) 6);
    public View dragTarget;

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
    }
}
