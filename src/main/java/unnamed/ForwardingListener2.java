/*
 * Passes each event, with its int argument unchanged, straight to the ContinuationHandle given at
 * construction.
 */
package unnamed;

public final class ForwardingListener2 implements EventListener2 {
    public final ContinuationHandle delegate;

    public ForwardingListener2(ContinuationHandle continuationHandle) {
        this.delegate = continuationHandle;
    }

    @Override
    public final void onEvent(PointerCountedTask pointerCountedTask, int i) {
        this.delegate.onEvent(pointerCountedTask, i);
    }
}
