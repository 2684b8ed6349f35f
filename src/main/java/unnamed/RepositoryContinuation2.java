/*
 * Holds the suspended state of SwitchContinuation.perform: on resume it stores the result, sets
 * the top bit of labelState and calls perform again on the same repository with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation2 extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final SwitchContinuation repository;

    public RepositoryContinuation2(SwitchContinuation repo, Continuation continuation) {
        super(continuation);
        this.repository = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.repository.perform(null, this);
    }
}
