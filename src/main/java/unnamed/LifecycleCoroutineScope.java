/*
 * Coroutine scope whose Job is cancelled once the given lifecycle is destroyed. This happens at
 * construction if the lifecycle is already DESTROYED, or later from onStateChanged, which also
 * removes this observer. The later cancellation happens only after the scope has been added as an
 * observer of the lifecycle.
 */
package unnamed;

import java.util.Objects;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.lifecycle.Lifecycle;

public final class LifecycleCoroutineScope implements LifecycleEventObserver, CoroutineScope {
    public final LifecycleRegistry lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleCoroutineScope(LifecycleRegistry lifecycle, CoroutineContext coroutineContext) {
        Objects.requireNonNull(coroutineContext);
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // If the lifecycle is destroyed already, cancel
        // this scope immediately.
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            Job job = coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // DESTROYED is the lowest lifecycle state, so this test holds only in that state.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            Job.Key key = Job.Key;
            // A context without a Job has nothing to cancel and is left alone.
            Job job = coroutineContext.get(key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
