/*
 * Keeps a repository and a coroutine scope and builds a ServiceSnapshot from them lazily.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds a snapshot that is created on first use.
 */
public final class ServiceHolder {
    public final ConstantsHost repo;
    public final CoroutineScope scope;
    public final SynchronizedLazy lazyState;

    public ServiceHolder(ConstantsHost repo, CoroutineScope scope) {
        // A null scope fails here with NullPointerException rather than at first snapshot use.
        scope.getClass();
        this.repo = repo;
        this.scope = scope;
        // The task is handed this holder itself and runs only on the first getSnapshot, after both
        // fields are set.
        CameraQuirkTask task = new CameraQuirkTask(this, (byte) 10);
        this.lazyState = new SynchronizedLazy(task);
    }

    public final ServiceSnapshot getSnapshot() {
        return (ServiceSnapshot) this.lazyState.getValue();
    }
}
