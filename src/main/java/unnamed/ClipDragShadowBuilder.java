package unnamed;

import android.view.View;

/** The shadow of a clip drag: the dragged row (or the given shadow view) as it is drawn. */
public final class ClipDragShadowBuilder extends View.DragShadowBuilder {
    public ClipDragShadowBuilder(View view) {
        super(view);
    }
}
