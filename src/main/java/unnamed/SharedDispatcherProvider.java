package unnamed;

/**
 * Shared singleton; its state is always the empty execution context.
 */
public final class SharedDispatcherProvider implements StateHolder {
    public static final SharedDispatcherProvider INSTANCE = new SharedDispatcherProvider();

    @Override
    public final ExecutionContext getState() {
        return EmptyContext.INSTANCE;
    }
}
