package unnamed;

public final class LifecycleBinder implements AnnotatedObserver {
    public final LifecycleSource owner;
    public final LifecycleCallbacks manager;

    public LifecycleBinder(LifecycleSource owner, LifecycleCallbacks manager) {
        super();
        this.owner = owner;
        this.manager = manager;
    }

    @HandlesEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleSource source) {
        this.manager.onDestroyed(source);
    }

    @HandlesEvent(LifecycleEvent.ON_START)
    public void onStart(LifecycleSource source) {
        this.manager.onStarted(source);
    }

    @HandlesEvent(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleSource source) {
        this.manager.onStopped(source);
    }
}
