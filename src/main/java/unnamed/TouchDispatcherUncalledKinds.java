package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Body of TouchDispatcher mode 1, which no code constructs, moved here line for line from the
 * switch in TouchDispatcher. It names classes that exist nowhere in this code (ClickAction); kept
 * out of the build (listed in /work/tools/uncalled.txt).
 */
final class TouchDispatcherUncalledKinds {
    public final byte mode;
    public final Object owner;
    public final ItemHolder item;

    TouchDispatcherUncalledKinds(Object obj, ItemHolder itemHolder, byte mode) {
        this.mode = mode;
        this.owner = obj;
        this.item = itemHolder;
    }

    // Mode 1
    boolean kind1(View view, MotionEvent event) {
        ItemHolder itemHolder = this.item;
        Object obj = this.owner;
                ReorderAdapter reorderAdapter = (ReorderAdapter) obj;
                ClickEvent click = (ClickEvent) itemHolder;
                if (event.getActionMasked() == 0) {
                    ((ClickAction) reorderAdapter.list).invoke(click);
                }
                return false;
    }
}
