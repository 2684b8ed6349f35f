/*
 * Continuation for a suspending ensureKit call on its owner: on resumption it stores the result,
 * sets the sign bit of label and calls ensureKit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public final PluginHost2 owner;
    public Object result;
    public int label;

    public SuspendWrapper(PluginHost2 pluginHost2, Continuation continuation) {
        super(continuation);
        this.owner = pluginHost2;
    }

    @Override
    public final Object invokeSuspend(Object results) {
        this.result = results;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureKit(this);
    }
}
