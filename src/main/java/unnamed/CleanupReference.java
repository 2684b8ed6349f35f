/*
 * Phantom reference to a releasable resource, enqueued on the given queue once the resource is
 * unreachable, carrying the shared entry set and cleanup action for whoever polls that queue.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set entries;
    public final CleanupAction cleaner;

    public CleanupReference(ReleasableResource releasableResource, ReferenceQueue referenceQueue, Set set, CleanupAction cleanupAction) {
        super(releasableResource, referenceQueue);
        this.entries = set;
        this.cleaner = cleanupAction;
    }
}
