package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextBarCloseCallback implements TransitionCallbacks {
    public final ActionBarContextView contextView;
    public byte pendingVisibility;
    public boolean canceled;

    public ContextBarCloseCallback(ActionBarContextView contextView) {
        this.contextView = contextView;
        this.canceled = false;
    }

    @Override
    public final void onStart() {
        this.canceled = true;
    }

    @Override
    public final void onCancel() {
        ActionBarContextView.a(this.contextView);
        this.canceled = false;
    }

    @Override
    public final void onEnd() {
        if (this.canceled) {
            return;
        }
        ActionBarContextView av = this.contextView;
        av.mVisibilityAnim = null;
        ActionBarContextView.b(av, this.pendingVisibility);
    }
}
