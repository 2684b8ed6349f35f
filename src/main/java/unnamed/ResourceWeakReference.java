/*
 * A weak reference to a CacheResource that keeps the key and the cacheability flag as strong
 * fields. Both stay readable after the resource is collected and this reference is put on the
 * queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference<Object> {
    public final boolean isCacheable;
    public TypedHolder2 listener;
    public final CacheKey key;

    public ResourceWeakReference(CacheKey Key2, CacheResource engineResource, ReferenceQueue referenceQueue) {
        super(engineResource, referenceQueue);
        Preconditions4.checkNotNullWithMessage(Key2, "Argument must not be null");
        this.key = Key2;
        boolean isCacheable = engineResource.value;
        this.listener = null;
        this.isCacheable = isCacheable;
    }
}
