package unnamed;

/** Scrolls a popup list while a drag is held near its edges. */
public final class ListAutoScroller {
    public final PopupListView targetView;
    public final PopupListView listTarget;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public boolean enabled;

    public ListAutoScroller(PopupListView targetView) {
        this.targetView = targetView;
        this.listTarget = targetView;
    }

    public final boolean shouldAnimate() {
        float velocity = scroller.targetVelocity;
        return enabled && velocity != 0.0f && listTarget.canScrollList(velocity > 0 ? 1 : -1);
    }
}
