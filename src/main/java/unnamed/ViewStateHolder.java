/*
 * Keeps a fixed host and a replaceable callback, which starts as the shared EMPTY_CALLBACK
 * instance.
 */
package unnamed;

public final class ViewStateHolder {
    public static final ClipHelpers EMPTY_CALLBACK = new ClipHelpers();
    public final TransferProgressMonitor host;
    public Callback4 callback;

    public ViewStateHolder(TransferProgressMonitor host) {
        this.host = host;
        this.callback = ViewStateHolder.EMPTY_CALLBACK;
    }
}
