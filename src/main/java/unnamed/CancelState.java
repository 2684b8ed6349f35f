/*
 * Pairs a cancelled flag with an optional CancellationException, and keeps two shared instances
 * unless Flags.DISABLE_CACHE is set.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelState {
    public final boolean cancelled;
    public final CancellationException cancellation;
    public static CancelState NOT_CANCELLED;
    public static CancelState CANCELLED;
    
    static {
        // With caching disabled both shared fields stay null, so callers must build their own
        // instances.
        if (Flags.DISABLE_CACHE) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CancelState(false, null);
            CANCELLED = new CancelState(true, null);
        }
    }

    public CancelState(boolean cancelled, CancellationException cancellation) {
        this.cancelled = cancelled;
        this.cancellation = cancellation;
    }
}
