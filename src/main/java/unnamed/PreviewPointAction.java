/*
 * Two-argument callback that starts a touch drag on one of three floating windows, chosen by kind.
 */
package unnamed;

import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow;
import kotlin.Unit;

public final class PreviewPointAction implements BinaryFunction {
    public final byte kind;
    public final ObjectHolder currentState;
    public final SessionHandle target;
    public final ObjectHolder stateHolder;
    public final float scale;
    public PreviewPointAction(ObjectHolder currentState, SessionHandle target, ObjectHolder stateHolder, float scale, byte kind) {
        this.kind = kind;
        this.currentState = currentState;
        this.target = target;
        this.stateHolder = stateHolder;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Kind 0 targets a ClipPreviewWindow and kind 1 a PluginResultWindow; any other value
        // casts target to WordPickerWindow. A target of a different type throws
        // ClassCastException.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        float scale = this.scale;
        ObjectHolder holder = this.stateHolder;
        SessionHandle handle = this.target;
        ObjectHolder current = this.currentState;
        switch (b) {
            case 0:
                ClipPreviewWindow window = (ClipPreviewWindow) handle;
                // Both arguments must be boxed Floats holding the touch start point, or the
                // unboxing cast throws.
                float startX = (float) obj1;
                float startY = (float) obj2;
                // The bounds and a drag tracker from the start point are stored into the shared holders before
                // the window flag flips.
                current.value = window.currentBounds();
                holder.value = new TouchDragTracker(scale, startX, startY);
                window.setManualSize(true);
                return unit;
            case 1:
                PluginResultWindow pluginWindow = (PluginResultWindow) handle;
                float pluginX = (float) obj1;
                float pluginY = (float) obj2;
                // Same sequence as case 0: the bounds and drag tracker are stored into the shared
                // holders, and only then is the window paused.
                current.value = pluginWindow.currentBounds();
                holder.value = new TouchDragTracker(scale, pluginX, pluginY);
                pluginWindow.setPaused(true);
                return unit;
            default:
                WordPickerWindow picker = (WordPickerWindow) handle;
                float touchX = (float) obj1;
                float touchY = (float) obj2;
                // After storing bounds and tracker, the final step marks the word picker as being
                // touched.
                current.value = picker.currentBounds();
                holder.value = new TouchDragTracker(scale, touchX, touchY);
                picker.setTouching(true);
                return unit;
        }
    }
}
