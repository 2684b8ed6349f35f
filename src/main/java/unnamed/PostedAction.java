package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A change posted to run after the current layout pass. Kind 3 sets the span count of a grid
 * layout manager.
 */
public final class PostedAction implements Runnable {
    public final Object target;
    public final int value;
    public final byte kind;

    public PostedAction(Object target, int value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((GridLayoutManager) this.target).setSpanCount(this.value);
    }
}
