package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Keeps cleanup references alive until their referents are collected, then runs their actions. */
public final class ReferenceCleaner {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Set<ClearedReference> references = Collections.synchronizedSet(new HashSet<>());

    public final void cleanUp(ClearedReference reference) {
        references.remove(reference);
        reference.clear();
        reference.action.run();
    }
}
