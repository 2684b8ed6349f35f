/*
 * Returns the coroutine scope stored on an owner's lifecycle, creating it the first time. The slot
 * is an AtomicReference, so under races every caller still gets the same scope.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedScopeProvider {

    public static final LifecycleBoundScope resolveSharedScope(ScopeOwner lifecycle) {
        lifecycle.getClass();
        OwnerLifecycle registry = lifecycle.getLifecycle();
        registry.getClass();
        ObjectHolder2 scopeHolder = registry.scopeRef;

        while (true) {
            // A scope that is already stored is returned without building or starting anything.
            LifecycleBoundScope existingScope = (LifecycleBoundScope) ((AtomicReference) scopeHolder.reference).get();
            if (existingScope != null) {
                return existingScope;
            }

            RootJob job = JobFactory.createRootJob();
            TaskDispatcher mainDispatcher = DispatcherRegistry.defaultDispatcher;
            // The new scope's context is a fresh root job plus the immediate main dispatcher.
            ScopeContext safeCtx = ContextCombiner.plus(job, DispatcherHolder.main.immediate);
            LifecycleBoundScope newScope = new LifecycleBoundScope(registry, safeCtx);
            AtomicReference reference = (AtomicReference) scopeHolder.reference;
            // only the caller that publishes its scope starts it; others re-read the stored one
            do {
                // If another thread stores its scope first, the loop ends once the reference is
                // non-null. The outer loop then returns that stored scope, and this unstarted one
                // is dropped.
                if (reference.compareAndSet(null, newScope)) {
                    TaskDispatcher mainDispatcher2 = DispatcherRegistry.defaultDispatcher;
                    CoroutineLauncher.launch(newScope, DispatcherHolder.main.immediate, null, new SuspendTaskCoroutine(newScope, null, (byte) 11), 2);
                    return newScope;
                }
            } while (reference.get() == null);
        }
    }
}
