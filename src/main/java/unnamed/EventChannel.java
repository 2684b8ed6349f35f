package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/** Drags list items to reorder them; scrollRunnable scrolls the list while an item is held past its edge. */
public class EventChannel {
    public final ItemTouchHelperCallback callback;
    public RecyclerView recyclerView;
    public RecyclerView.ViewHolder selected;
    public float selectedStartX;
    public float selectedStartY;
    public float dx;
    public float dy;
    public long dragScrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;
    public final TaskRunnable scrollRunnable = new TaskRunnable(this, (byte) 14);

    public EventChannel(ItemTouchHelperCallback callback) {
        this.callback = callback;
    }

    /** Hook for checking whether the dragged item now sits over another one; none here yet. */
    public void moveIfNecessary(RecyclerView.ViewHolder viewHolder) {
    }
}
