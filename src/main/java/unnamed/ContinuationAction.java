package unnamed;

/** Opens the realtime stream once the token and installation id are known (kind 1). */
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
            // No realtime server stands behind this client.
            stream.setException(new IllegalStateException("No realtime config server available"));
        }
        return stream;
    }
}
