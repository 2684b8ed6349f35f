package unnamed;

public final class LabelContinuation extends Continuation2 {
    public final PluginHost owner;
    public String key;
    public int label;
    public Object result;

    public LabelContinuation(PluginHost pluginHost, Continuation2 continuationImpl) {
        super(continuationImpl);
        this.owner = pluginHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isPluginLoaded(null, this);
    }
}
