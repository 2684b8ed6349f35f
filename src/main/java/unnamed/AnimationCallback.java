package unnamed;

import android.view.View;
import android.view.WindowManager;

import kotlin.Unit;

/**
 * The panel window's update for ByteArrayList.applySlideLayout: the new width and x go into the
 * window's layout params, and the window is laid out again. Kind 0 settles a width animation
 * before a visibility animation, kind 1 applies a small width change at once, kind 2 settles a
 * width animation that this call did not run; all three apply the layout the same way.
 */
public final class AnimationCallback implements BinaryFunction {
    public final WindowManager.LayoutParams params;
    public final QuickInputPanel panel;
    public final View rootView;
    public final byte kind;

    public AnimationCallback(WindowManager.LayoutParams params, QuickInputPanel panel, View rootView, byte kind) {
        this.params = params;
        this.panel = panel;
        this.rootView = rootView;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object width, Object x) {
        this.params.width = ((Number) width).intValue();
        this.params.x = ((Number) x).intValue();
        this.panel.updateLayout(this.rootView, this.params);
        return Unit.INSTANCE;
    }
}
