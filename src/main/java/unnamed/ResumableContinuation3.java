/*
 * Kotlin continuation for a suspend function run through a Callable2. Its fields hold the resume
 * label, the result and saved locals, and resuming re-enters function.execute with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation3 extends ContinuationImpl {

    public final Callable2 function;
    public Callable2 callee;

    public int label;
    public Object result;
    public BinderWrapper scope;

    public ResumableContinuation3(Callable2 function, ContinuationImpl completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        label |= Integer.MIN_VALUE;
        return function.execute(this);
    }
}
