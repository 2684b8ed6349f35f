/*
 * Holds the state of one suspended run of the owner's deleteSelected coroutine, so that it can
 * resume later.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4
extends ContinuationImpl {
    /**
     * The fields keep the result and that run's locals across each suspension.
     */
    public Object result;
    public int label;
    public IntHolder state;
    public ArrayList items;
    public ArrayList results;
    public int index;
    public final StorageBucketDrillViewModel owner;

    public ContinuationState4(StorageBucketDrillViewModel lx, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lx;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the resume, so deleteSelected can tell it is continuing this
        // state rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteSelected(null, this);
    }
}
