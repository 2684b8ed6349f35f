/*
 * Holds the five values read from a CopyEventDetector's fields, cast to a timestamp, a config
 * source and three Booleans, each of which can be null.
 */
package unnamed;

public final class FlagsSnapshot {

    public final Long timestampMillis;

    public final ConfigSource origin;

    public final Boolean enabled;

    public final Boolean pinned;

    public final Boolean hidden;

    public FlagsSnapshot(CopyEventDetector builder) {
        this.timestampMillis = (Long) builder.primary;
        this.origin = (ConfigSource) builder.secondary;
        this.enabled = (Boolean) builder.store;
        this.pinned = (Boolean) builder.extra;
        this.hidden = (Boolean) builder.job;
    }
}
