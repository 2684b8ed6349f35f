package unnamed;

import java.util.Date;

/** Keeps the realtime stream's backoff state. */
public final class ConfigMetadataStore {
    private BackoffMetadata backoffMetadata = new BackoffMetadata(0, new Date(0L));

    public final synchronized BackoffMetadata getBackoffMetadata() {
        return backoffMetadata;
    }

    public final synchronized void setBackoffMetadata(BackoffMetadata metadata) {
        backoffMetadata = metadata;
    }
}
