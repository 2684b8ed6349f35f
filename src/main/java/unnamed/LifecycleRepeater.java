/*
 * Runs block against a lifecycle at a target state. The owner-based entry point only fetches the
 * owner's lifecycle and delegates. The internal method rejects INITIALIZED and returns Unit at
 * once when the lifecycle is already DESTROYED. Otherwise it starts a ClipRunCoroutine with the
 * lifecycle, state and block through runUndispatched. Both methods pass on COROUTINE_SUSPENDED
 * unchanged and turn any other result into Unit.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class LifecycleRepeater {
    public static final Object repeatOnLifecycle(LifecycleOwner owner, Lifecycle.State state, BinaryFunction block, Continuation continuation) {
        return LifecycleRepeater.repeatOnLifecycleInternal(owner.getLifecycle(), state, block, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? 
            CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    public static final Object repeatOnLifecycleInternal(Lifecycle registry, Lifecycle.State state, BinaryFunction block, Continuation continuation) {
        // INITIALIZED is rejected because no lifecycle moves back to that state, so work keyed to
        // it could never start.
        if(state != Lifecycle.State.INITIALIZED) {
            // Nothing to run once the lifecycle is already destroyed.
            if(registry.getCurrentState() != Lifecycle.State.DESTROYED) {
                // A null parent continuation is passed, and kind 29 selects the lifecycle-repeat
                // behaviour of ClipRunCoroutine.
                return CoroutineScopeUtils.runUndispatched(new ClipRunCoroutine(registry, state, block, null, (byte)29), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? 
                    CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            WindowHelper.throwIllegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
            return null;
        }
    }
}
