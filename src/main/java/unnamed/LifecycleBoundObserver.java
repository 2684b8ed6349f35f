/*
 * Ties a registry value to a Lifecycle. On each lifecycle event it drops the value from the
 * registry once the lifecycle is destroyed. Otherwise it dispatches whether the lifecycle is at
 * least STARTED, repeating until the state stops changing.
 */
package unnamed;

public final class LifecycleBoundObserver extends Value implements LifecycleObserver {

    public final PasswordSource registry;
    public final Lifecycle lifecycleOwner;

    public LifecycleBoundObserver(PasswordSource registry, Lifecycle lifecycleOwner, ResultCallback5 value) {
        super(registry, value);
        this.registry = registry;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void unregister() {
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isOwnedBy(Lifecycle lifecycleOwner) {
        // Matches by identity, not by equals.
        return this.lifecycleOwner == lifecycleOwner;
    }

    @Override
    public final boolean isAtLeastStarted() {
        // Relies on the declaration order of LifecycleState, so STARTED and any state declared
        // after it count as active.
        return lifecycleOwner.getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(Lifecycle source, LifecycleEvent event) {
        LifecycleState lifecycleState = this.lifecycleOwner.getLifecycle().state;
        // Once destroyed, the value is unregistered and nothing is dispatched.
        if (LifecycleState.DESTROYED == lifecycleState) {
            this.registry.unregisterValue(super.value);
            return;
        }
        // Keep dispatching until the state stops changing during dispatch.
        LifecycleState previousState = null;
        while (previousState != lifecycleState) {
            this.dispatch(this.isAtLeastStarted());
            LifecycleState newState = this.lifecycleOwner.getLifecycle().state;
            previousState = lifecycleState;
            lifecycleState = newState;
        }
    }
}
