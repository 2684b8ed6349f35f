package unnamed;

public final class CancelableRequest {

    public CancelListener listener;

    public boolean busy;

    public boolean cancelOnDetach;

    public final void setListener(CancelListener listener) {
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
        listener.onCancel();
    }
}
