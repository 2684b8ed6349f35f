package unnamed;

/**
 * Runs a branch of the quick panel's window collector on the main thread: kind 0 hides the
 * floating window, kind 1 shows it (the collector's show path, now on the main thread).
 */
public final class QuickPanelRunnable implements Runnable {
    public final DialogController controller;
    public final byte kind;

    public QuickPanelRunnable(DialogController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            LogUtil.logVerbose("Hiding floating window", "QuickPanelManager");
            SharedStateHolder windowManager = controller.touchWindow;
            if (windowManager != null && windowManager.flag) {
                controller.applyLayoutSnapshot("hide", null);
            }
        } else {
            new QuickPanelStateHandler(controller, (byte) 1).emit(VisibilityState.SHOWN, null);
        }
    }
}
