/*
 * Lets one holder claim the guard at a time. tryClaim succeeds only while claimed is null, and
 * then stores a marker. release clears it and returns an empty array of continuations to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OneShotGuard extends GuardBase {
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final boolean tryClaim(ObjectPool2 objectPool2) {
        // The argument must be a MutableStateFlow because of this cast, even though the flow
        // itself is not used.
        MutableStateFlow flow = (MutableStateFlow) objectPool2;
        if (this.claimed.get() != null) {
            return false;
        }
        this.claimed.set(Checks2.NONE_STATUS);
        return true;
    }

    @Override
    public final Continuation[] release(ObjectPool2 objectPool2) {
        MutableStateFlow flow = (MutableStateFlow) objectPool2;
        this.claimed.set(null);
        return ContinuationArrays.EMPTY;
    }
}
