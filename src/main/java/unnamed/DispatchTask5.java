/*
 * Runnable that forwards one capture event with its stats to a listener. Kind 0 reports a start
 * and 1 a success; any other value reports a failure, so one class covers all three callbacks when
 * posted to a thread or executor.
 */
package unnamed;

public final class DispatchTask5 implements Runnable {
    public final byte kind;
    public final CaptureListener listener;
    public final StatsSource stats;

    public DispatchTask5(final CaptureListener listener, final StatsSource stats, final byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.stats = stats;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.onCaptureStarted(this.stats);
                return;
            case 1:
                this.listener.onCaptureSucceeded(this.stats);
                return;
            default:
                this.listener.onCaptureFailed(this.stats);
        }
    }

}
