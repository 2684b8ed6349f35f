package unnamed;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the realtime config stream client (a server connection): it opens no connection;
 * each stream attempt fails and backs off.
 */
public final class RealtimeConfigClient {
    public final Set<Object> listeners = new LinkedHashSet<>();
    public boolean streamRunning;
    public boolean inBackground;
    public final ConfigMetadataStore metadataStore = new ConfigMetadataStore();
    public final Object installations = new InstallationsClient();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Executor executor = scheduler;

    public final synchronized boolean canOpenStream() {
        return !listeners.isEmpty() && !streamRunning && !inBackground;
    }

    public final void retryAfterBackoff() {
        long delay = Math.max(0L, metadataStore.getBackoffMetadata().backoffEndTime.getTime()
                - System.currentTimeMillis());
        scheduler.schedule(new TaskRunnable(this, (byte) 4), delay, TimeUnit.MILLISECONDS);
    }

    /** Records a failed stream: each failure doubles the wait, from one minute. */
    public final synchronized void streamFailed() {
        streamRunning = false;
        int failures = metadataStore.getBackoffMetadata().numFailedStreams + 1;
        long wait = TimeUnit.MINUTES.toMillis(1L) << Math.min(failures - 1, 6);
        metadataStore.setBackoffMetadata(new BackoffMetadata(failures, new Date(System.currentTimeMillis() + wait)));
    }
}
