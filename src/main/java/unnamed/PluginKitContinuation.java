/*
 * Kotlin coroutine state for a suspending openClip call on the session manager, holding the locals
 * that must survive a suspension.
 */
package unnamed;

import app.welrizo.sdk.PluginKit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PluginKitContinuation extends ContinuationImpl {
    public int label;
    public PluginKit pluginKit;
    public final PluginSessionManager owner;
    public Object result;
    public ClipSource2 session;

    public PluginKitContinuation(PluginSessionManager pluginSessionManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = pluginSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption. Calling openClip again with this
        // continuation lets it carry on from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.openClip(null, this);
    }
}
