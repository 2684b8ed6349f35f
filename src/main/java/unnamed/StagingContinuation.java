/*
 * Coroutine state for LocalLogcatSource.waitForPermissionBridge that keeps the resumed result and
 * label. On resumption it calls that method again with itself, so it continues from the saved
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StagingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocalLogcatSource owner;

    public StagingContinuation(LocalLogcatSource localLogcatSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = localLogcatSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForPermissionBridge(this);
    }
}
