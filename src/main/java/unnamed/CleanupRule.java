package unnamed;

import app.welrizo.sdk.CleanupMode;

/**
 * The auto-cleanup rule the cleanup screen shows: its mode (off, by age, by count), the limit of
 * that mode (seconds or clips; null when none is set), and whether the stored rule was corrupted.
 */
public final class CleanupRule {
    public final CleanupMode mode;
    public final UnsignedLong limit;
    public final boolean corrupted;

    public CleanupRule(CleanupMode mode, UnsignedLong limit, boolean corrupted) {
        this.mode = mode;
        this.limit = limit;
        this.corrupted = corrupted;
    }

    /** A rule read without error. */
    public CleanupRule(CleanupMode mode, UnsignedLong limit) {
        this(mode, limit, false);
    }
}
