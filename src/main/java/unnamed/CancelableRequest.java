/*
 * Stores a cancel listener under this object's monitor, calling it right away when cancelOnDetach
 * is set.
 */
package unnamed;

public final class CancelableRequest {

    public android.os.CancellationSignal.OnCancelListener listener;

    public boolean busy;

    public boolean cancelOnDetach;

    public final void setListener(android.os.CancellationSignal.OnCancelListener listener) {
        synchronized (this) {
            while (this.busy) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!this.cancelOnDetach) {
                return;
            }
        }
        // onCancel runs after the synchronized block ends, so the listener is not called while the
        // lock is held.
        listener.onCancel();
    }
}
