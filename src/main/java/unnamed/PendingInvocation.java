/*
 * Bundles everything tied to one pending invocation: its owner, key, success and failure
 * functions, context, options and cleanup callback. It also holds the handle and slot used to undo
 * the invocation. Those two are the only mutable fields, and cancelPending reads only them and the
 * owner's context.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class PendingInvocation {
    public final CallbackOwner owner;
    public final Object key;
    public final SelectFunction onSuccess;
    public final SelectFunction onFailure;
    public final Object context;
    public final ArityContinuation options;
    public final MultiCallback cleanup;
    public Object handle;
    public int slot;

    public PendingInvocation(CallbackOwner callbackOwner, Object obj, SelectFunction selectFunction, SelectFunction selectFunction2, Object obj2, ArityContinuation arityContinuation, MultiCallback multiCallback) {
        this.owner = callbackOwner;
        this.key = obj;
        this.onSuccess = selectFunction;
        this.onFailure = selectFunction2;
        this.context = obj2;
        this.options = arityContinuation;
        this.cleanup = multiCallback;
        // Slot starts at -1; cancelPending passes whatever slot is held when the handle is a
        // PointerCountedTask.
        this.slot = -1;
    }

    /**
     * A PointerCountedTask handle is released by slot with the owner's context. A DisposableHandle is
     * disposed, and any other handle, null included, is left alone.
     */
    public final void cancelPending() {
        Object obj = this.handle;
        if (obj instanceof PointerCountedTask) {
            ((PointerCountedTask) obj).handleSlot(this.slot, this.owner.context);
        } else {
            DisposableHandle disposable2 = obj instanceof DisposableHandle ? (DisposableHandle) obj : null;
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
    }
}
