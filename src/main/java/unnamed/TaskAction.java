package unnamed;

/** Runs after a realtime stream attempt ends (kind 13): a failed attempt backs off and retries. */
public final class TaskAction {
    public final RealtimeConfigClient client;
    public final AsyncResult streamTask;
    public final byte kind;

    public TaskAction(RealtimeConfigClient client, AsyncResult streamTask, byte kind) {
        this.client = client;
        this.streamTask = streamTask;
        this.kind = kind;
    }

    public final Object then(AsyncResult ignored) {
        if (streamTask.isSuccessful()) {
            synchronized (client) {
                client.streamRunning = false;
            }
        } else {
            client.streamFailed();
            client.retryAfterBackoff();
        }
        return null;
    }
}
