package unnamed;

import android.view.DragEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The drag source's listener of a clip drag (ClipDragHelper.startClipDrag): when the drag ends it
 * removes itself and tells onEvent whether the clip was dropped somewhere (a Boolean).
 */
public final class ClipDragListener implements View.OnDragListener {
    public final Function1 onEvent;

    public ClipDragListener(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Staying subscribed is what delivers the end of the drag.
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                view.setOnDragListener(null);
                onEvent.invoke(Boolean.valueOf(event.getResult()));
                return true;
            default:
                // The source itself takes no drop.
                return false;
        }
    }
}
