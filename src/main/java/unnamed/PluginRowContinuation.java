package unnamed;

import app.welrizo.sdk.PluginRow;

public final class PluginRowContinuation extends ae1 {
    public PluginRow row;
    public PluginSettings config;
    public ActionLambda state;
    public Object result;
    public int label;

    public PluginRowContinuation(yd1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PluginStateKt.loadPluginState(null, null, false, null, null, this);
    }
}
