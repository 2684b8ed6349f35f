/*
 * Coroutine continuation holding the locals of a suspended PluginSessionManager.checkRunnable
 * call; on resumption it records the result, sets the top bit of labelBits and calls checkRunnable
 * again with itself as the continuation.
 */
package unnamed;

import app.welrizo.sdk.PluginKit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PluginCallContinuation extends ContinuationImpl {
    public long timeoutMs;
    public String sessionKey;
    public PluginKit kit;
    public String input;
    public String output;
    public String token;
    public boolean done;
    public Object result;
    public int labelBits;
    public final PluginSessionManager owner;

    public PluginCallContinuation(PluginSessionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.checkRunnable(0L, null, false, this);
    }
}
