package unnamed;

import android.view.View;
import android.view.WindowManager;

import kotlin.Unit;

/**
 * Runs once the hidden window has drawn a frame after a position change (ClipKitState
 * applyLayout): the new layout goes to the window, the view gets its alpha back and is no longer
 * held as the view being moved.
 */
public final class AlphaRestoreAction implements Action {
    public final ClipKitState state;
    public final View view;
    public final float alpha;
    public final WindowManager.LayoutParams layoutParams;

    public AlphaRestoreAction(ClipKitState state, View view, float alpha, WindowManager.LayoutParams layoutParams) {
        this.state = state;
        this.view = view;
        this.alpha = alpha;
        this.layoutParams = layoutParams;
    }

    @Override
    public final Object invoke() {
        try {
            ((WindowManager) this.state.source).updateViewLayout(this.view, this.layoutParams);
        } catch (Throwable t) {
        }
        this.view.setAlpha(this.alpha);
        if (this.state.cancelledKeys == this.view) {
            this.state.cancelledKeys = null;
        }
        return Unit.INSTANCE;
    }
}
