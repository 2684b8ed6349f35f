package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only Repository view over the lists passed in. The lists are returned without copying, so
 * later changes by the caller show through.
 */
public final class SyncJob implements Repository {
    public final ConfigRef config;
    public final SourceRef source;
    public final List keys;
    public final List items;
    public final String name;
    public final ArrayList pending;
    public final ArrayList finished;
    public final boolean active;
    public final boolean enabled;

    public SyncJob(ConfigRef configRef, SourceRef sourceRef, List keys, List items, String name, ArrayList pending, ArrayList finished, boolean active, boolean enabled) {
        this.config = configRef;
        this.source = sourceRef;
        this.keys = keys;
        this.items = items;
        this.name = name;
        this.pending = pending;
        this.finished = finished;
        this.active = active;
        this.enabled = enabled;
    }

    @Override // unnamed.Repository
    public final List keys() {
        return this.keys;
    }

    @Override // unnamed.Repository
    public final SourceRef source() {
        return this.source;
    }

    /**
     * style returns the config reference.
     */
    @Override // unnamed.Repository
    public final ConfigRef style() {
        return this.config;
    }

    @Override // unnamed.Repository
    public final SortMode sort() {
        // Sorting is always NONE, whatever the data.
        return SortMode.NONE;
    }

    @Override // unnamed.Repository
    public final List getItems() {
        return this.items;
    }
}
