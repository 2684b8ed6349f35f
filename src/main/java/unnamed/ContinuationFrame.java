/*
 * Holds the suspended state of PluginSessionManager.reopenClip between resumptions: invokeSuspend
 * stores the resumed result, marks label, and re-enters reopenClip with this frame so it can
 * continue from the saved label.
 */
package unnamed;

import app.welrizo.clipboard.Clip;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrame extends ContinuationImpl {
    public Clip clip;
    public PluginConnection scope;
    public int label;
    public final PluginSessionManager manager;

    public ContinuationFrame(PluginSessionManager pluginSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = pluginSessionManager;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set so reopenClip can tell this re-entry apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.manager.reopenClip(0L, this);
    }
}
