/*
 * Obtains a uf0 for a continuation, reusing one left in a StringableSpec's state slot when it can.
 * For any other continuation a new uf0 is made with 1. For a StringableSpec, the slot is switched
 * to the CLAIMED marker using Unsafe volatile and compare-and-swap access. A uf0 found there is
 * reset and returned unless its state is a CompletedState with a cause; in that case m() is called
 * on it and a new uf0 is made with 2.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;

public abstract class ContinuationClaim {
    public static final uf0 claimResult(final Continuation continuation) {
        if (!(continuation instanceof StringableSpec)) {
            return new uf0(1, continuation);
        }
        StringableSpec futureCb = (StringableSpec) continuation;
        long resultOffset = StringableSpec.STATE_OFFSET;
        Unsafe unsafe;
        uf0 claimed;
        uf0 reusable;
        // Takes the continuation left in the slot, if any, and leaves the claimed marker there.
        claim:
        while (true) {
            unsafe = UnsafeHolder.UNSAFE;
            Object currentResult = unsafe.getObjectVolatile(futureCb, resultOffset);
            claimed = null;
            StateMarker marker = DefaultValue.CLAIMED;
            // An empty slot is marked directly, and there is no earlier uf0 to reuse.
            if (currentResult == null) {
                unsafe.putObjectVolatile(futureCb, resultOffset, marker);
                reusable = null;
                break;
            }
            if (currentResult instanceof uf0) {
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    // The compare-and-swap is retried while the slot still holds this uf0; if
                    // another thread changed it, the outer loop rereads the slot.
                    if (unsafe.compareAndSwapObject(futureCb, StringableSpec.STATE_OFFSET, currentResult, marker)) {
                        reusable = (uf0) currentResult;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(futureCb, resultOffset) == currentResult);
                continue;
            }
            // When the slot already holds the marker or a Throwable the loop runs again and
            // rereads it; any other value is reported as an inconsistent state.
            if (currentResult != marker && !(currentResult instanceof Throwable)) {
                Errors.illegalState(currentResult, "Inconsistent state ");
                return null;
            }
        }
        if (reusable != null) {
            long k0Offset = uf0.i0;
            Object k0State = unsafe.getObjectVolatile(reusable, k0Offset);
            // A uf0 completed with a cause is not reused: m() is called on it and control falls
            // through to creating a new one.
            if (k0State instanceof CompletedState && ((CompletedState) k0State).cause != null) {
                reusable.m();
            } else {
                // Otherwise the int field at g0 and the state at i0 are reset before the uf0 is
                // handed back.
                unsafe.putIntVolatile(reusable, uf0.g0, 536870911);
                unsafe.putObjectVolatile(reusable, k0Offset, ActiveState.INSTANCE);
                claimed = reusable;
            }
            if (claimed != null) {
                return claimed;
            }
        }
        return new uf0(2, continuation);
    }
}
