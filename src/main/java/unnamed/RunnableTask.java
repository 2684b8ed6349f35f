/*
 * Runs one of several actions on a VideoPreviewControls host, picked by kind so one class can
 * serve them all: 0 calls hideControlsLater and 1 calls hideIfPlaying.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final byte kind;
    public final VideoPreviewControls host;

    public RunnableTask(VideoPreviewControls videoPreviewControls, byte b) {
        this.kind = b;
        this.host = videoPreviewControls;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoPreviewControls.hideControlsLater(this.host);
                return;
            case 1:
                VideoPreviewControls.hideIfPlaying(this.host);
                return;
            default:
                // Any other kind reads callbacks at run time, not at construction, and does
                // nothing when callbacks is null.
                PreviewWindowCallbacks binderWrapper = this.host.callbacks;
                if (binderWrapper != null) {
                    // Once the controls are laid out, the window shows its chrome with them.
                    binderWrapper.window.setControlsShown(true);
                    return;
                }
                return;
        }
    }
}
