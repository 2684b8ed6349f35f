/*
 * Coroutine continuation frame for PluginHost2.isPluginLoaded. When resumed, it stores the result,
 * flags the label and calls isPluginLoaded again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelContinuation extends ContinuationImpl {
    public final PluginHost2 owner;
    public String key;
    public int label;
    public Object result;

    public LabelContinuation(PluginHost2 pluginHost, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pluginHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed, so the re-entered method
        // continues from its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isPluginLoaded(null, this);
    }
}
