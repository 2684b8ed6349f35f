/*
 * Keeps the locals of a suspended loadConfig call between resumptions.
 */
package unnamed;

import app.welrizo.sdk.PluginKit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link PluginSetupViewModel#loadConfig}.
 */
public final class ProviderContinuation extends ContinuationImpl {
    public PluginKit kit;
    public Object pending;
    public IndexedEntry schema;
    public PluginSetupViewModel owner;
    public PluginSetupViewModel target;
    public Object result;
    /**
     * State number of the loadConfig state machine; its sign bit marks a resumed call.
     */
    public int label;
    public final PluginSetupViewModel viewModel;

    public ProviderContinuation(final PluginSetupViewModel dd, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = dd;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit, per Kotlin's coroutine convention, lets loadConfig tell a
        // resumption with this object from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadConfig(this);
    }
}
