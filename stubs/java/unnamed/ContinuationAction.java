package unnamed;

/**
 * Stand-in for Remote Config's realtime stream opener (a server connection), run once the
 * installation's token and id requests have completed (kind 1): a failed request fails the stream
 * with its cause; otherwise the stream fails too, as no realtime config server stands behind it.
 */
public final class ContinuationAction {
    public final RealtimeConfigClient client;
    public final AsyncResult tokenTask;
    public final AsyncResult idTask;
    public final byte kind;

    public ContinuationAction(RealtimeConfigClient client, AsyncResult tokenTask, AsyncResult idTask, byte kind) {
        this.client = client;
        this.tokenTask = tokenTask;
        this.idTask = idTask;
        this.kind = kind;
    }

    public final AsyncResult then(AsyncResult ignored) {
        AsyncResult stream = new AsyncResult();
        if (!tokenTask.isSuccessful()) {
            stream.setException(new IllegalStateException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.exception));
        } else if (!idTask.isSuccessful()) {
            stream.setException(new IllegalStateException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.exception));
        } else {
            stream.setException(new IllegalStateException("No realtime config server available"));
        }
        return stream;
    }
}
