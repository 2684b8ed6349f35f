package unnamed;

/**
 * Posted by ScreenAnimationTask after it resized the panel window (kind 0): the visibility
 * animation toward the target state starts again once the new layout has been applied.
 */
public final class PanelStateTask implements Runnable {
    public final QuickInputPanel panel;
    public final VisibilityState target;
    public final byte kind;

    public PanelStateTask(QuickInputPanel panel, VisibilityState target, byte kind) {
        this.panel = panel;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.panel.animateVisibility(this.target);
    }
}
