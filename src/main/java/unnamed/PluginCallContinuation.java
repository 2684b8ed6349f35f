package unnamed;

import app.welrizo.sdk.PluginKit;

public final class PluginCallContinuation extends ae1 {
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

    public PluginCallContinuation(PluginSessionManager owner, ae1 completion) {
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
