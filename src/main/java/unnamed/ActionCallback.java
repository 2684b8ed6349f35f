package unnamed;

import android.content.ClipData;
import android.view.View;

/** Kind 16: drags the text the quick panel card shows out to another app. */
public final class ActionCallback implements ViewDragState.Host {
    public final QuickPanelController controller;
    public final byte kind;

    public ActionCallback(QuickPanelController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean onDragStart(View view, ViewDragState state) {
        if (controller.currentItemId == null) {
            return false;
        }
        CharSequence text = controller.views.titleView.getText();
        ClipData data = ClipData.newPlainText("clip", text == null ? "" : text);
        return view.startDragAndDrop(data, new View.DragShadowBuilder(view), null,
                View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ);
    }
}
