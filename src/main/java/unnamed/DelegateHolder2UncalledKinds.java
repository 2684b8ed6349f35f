package unnamed;

/**
 * DelegateHolder2's constructor over ServiceHolder (type 25), moved here line for line. Nothing
 * calls it; it takes the camera2-pipe CameraQuirks copy ServiceHolder (pruned: nothing constructs
 * it) and builds DependencyProvider kind 12 (moved to DependencyProviderUncalledKinds). Kept out of
 * the build (listed in build/excluded-sources.txt).
 */
final class DelegateHolder2UncalledKinds {
    public final int type;
    public final Object delegate;

    // The lazy value is created but not kept.
    DelegateHolder2UncalledKinds(ServiceHolder sc, Object manager, Object transportFactory) {
        this.type = 25;
        this.delegate = sc;
        DependencyProvider supplier = new DependencyProvider(this, (byte)12);
        new SynchronizedLazy(supplier);
    }

    // The PlayerControls role (type 14, the float window's drag-gesture callback): built only by
    // QuickInputFloatAction's kind now in QuickInputFloatActionUncalledKinds.
    @Override
    public void setSpeed(float speed) {
        ((QuickInputFloatWindowController) delegate).applySpeed(this, speed);
    }

    @Override
    public void setVolume(float value) {
        ((QuickInputFloatWindowController) delegate).applyVolume(this, value);
    }

    @Override
    public boolean isPlaying() {
        DragSession dragSession = ((QuickInputFloatWindowController) delegate).gestureState.dragSession;
        if (dragSession == null) {
            return false;
        }
        boolean draggingToClose = dragSession.closeTarget.dragging;
        float boxAlpha = dragSession.box.alpha;
        float progress = dragSession.progress;
        return draggingToClose && (progress < 0.5f || boxAlpha < 0.97f);
    }

    @Override
    public boolean isMuted() {
        return ((QuickInputFloatWindowController) delegate).checkMuted(this, false);
    }
}
