package unnamed;

public final class ForwardingCallback implements ContextKey {
    public final UnaryCallback callback;
    public final ContextKey delegate;

    public ForwardingCallback(ContextKey key, UnaryCallback callback) {
        key.getClass();
        this.callback = callback;
        this.delegate = key instanceof ForwardingCallback ? ((ForwardingCallback) key).delegate : key;
    }
}
