/*
 * Resumption frame for PluginStateKt.loadPluginState. On resume it records the result, flags label
 * and re-enters loadPluginState with this frame, passing null or false for the other arguments.
 */
package unnamed;

import app.welrizo.sdk.PluginRow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PluginRowContinuation extends ContinuationImpl {
    public PluginRow row;
    public PluginSettings config;
    public ActionLambda state;
    public Object result;
    public int label;

    public PluginRowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PluginStateKt.loadPluginState(null, null, false, null, null, this);
    }
}
