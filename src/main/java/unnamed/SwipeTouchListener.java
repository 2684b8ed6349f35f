package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shares a clips page's gestures with the pager around it: the down point is kept in downX/downY,
 * and once the finger leaves the touch slop the gesture's direction is decided (direction holds
 * Boolean.TRUE for sideways). A vertical gesture keeps the pager from taking it, a sideways one
 * lets the pager swipe to the next page. Nothing is consumed here.
 */
public final class SwipeTouchListener extends RecyclerTouchListenerBase {
    public final FloatHolder downX;
    public final FloatHolder downY;
    public final ObjectHolder direction;
    public final ContextMenuPreviewHolder holder;

    public SwipeTouchListener(FloatHolder downX, FloatHolder downY, ObjectHolder direction, ContextMenuPreviewHolder holder) {
        this.downX = downX;
        this.downY = downY;
        this.direction = direction;
        this.holder = holder;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX.value = e.getX();
                downY.value = e.getY();
                direction.value = null;
                break;
            case MotionEvent.ACTION_MOVE: {
                // A pending preview (long press) holds the gesture itself.
                if (direction.value != null || holder.itemView2 != null) {
                    break;
                }
                float dx = Math.abs(e.getX() - downX.value);
                float dy = Math.abs(e.getY() - downY.value);
                int touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
                if (dx <= touchSlop && dy <= touchSlop) {
                    break;
                }
                boolean sideways = dx > dy;
                direction.value = Boolean.valueOf(sideways);
                ViewParent parent = recyclerView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(!sideways);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                direction.value = null;
                break;
            default:
                break;
        }
        return false;
    }
}
