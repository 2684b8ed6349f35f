/*
 * Forwards three lifecycle events, each method tagged with the event it handles, to the same-named
 * method of the held LifecycleCallbacks. The source that fired the event is passed on unchanged.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleBinder implements AnnotatedObserver {
    public final LifecycleSource owner;
    public final LifecycleCallbacks manager;

    public LifecycleBinder(LifecycleSource owner, LifecycleCallbacks manager) {
        super();
        this.owner = owner;
        this.manager = manager;
    }

    @HandlesEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleSource source) {
        this.manager.onDestroy(source);
    }

    @HandlesEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleSource source) {
        this.manager.onStart(source);
    }

    @HandlesEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleSource source) {
        this.manager.onStop(source);
    }
}
