/*
 * Runnable that completes a ClipOwner from a future, but only while the owner still holds this
 * runnable as its value.
 */
package unnamed;

public final class OwnerRunnable implements Runnable {
    public final ClipOwner owner;
    public final ExecutableFuture result;

    public OwnerRunnable(ClipOwner owner, ExecutableFuture result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        ClipOwner owner = this.owner;
        if (owner.value == this) {
            Object result = ClipOwner.resolve(this.result);
            // The compare-and-set stops the update if another thread replaced the value after the
            // check, and finish runs only when the swap succeeds.
            if (ClipOwner.stateUpdater.compareAndSet(owner, this, result)) {
                ClipOwner.finish(owner, false);
            }
        }
    }
}
