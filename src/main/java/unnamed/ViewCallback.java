/*
 * Callback for a view's position changes: subclasses must implement onPositionChanged, while the
 * attach and detach hooks do nothing unless overridden.
 */
package unnamed;

import android.view.View;

public abstract class ViewCallback {
    public abstract void onPositionChanged(View changedView, int newPosition);

    public void onAttached(View attachedView) {
    }

    public void onDetached(View detachedView) {
    }
}
