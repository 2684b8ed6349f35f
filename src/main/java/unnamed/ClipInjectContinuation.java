/*
 * Keeps the suspended state of AliasClipInjector.injectClip (a pending error, the inject result,
 * the resume value and the label) so the call can continue where it stopped.
 */
package unnamed;

import app.welrizo.sdk.ClipInjectResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipInjectContinuation extends ContinuationImpl {
    public Throwable error;
    public ClipInjectResult injectResult;
    public Object result;
    public int label;
    public final AliasClipInjector owner;

    public ClipInjectContinuation(AliasClipInjector AliasClipInjector, Continuation continuation) {
        super(continuation);
        this.owner = AliasClipInjector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption before injectClip is re-entered with
        // this continuation and null for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.injectClip(null, null, this);
    }
}
