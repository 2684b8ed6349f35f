package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

/**
 * Lazily builds one of two objects from injected providers, with the constructor used fixing kind.
 * In kind 0, first and second are read through their value fields as a Context and a
 * CoroutineContext, and third supplies a StoreCodec; these are combined into a store through
 * StoreFactory. In kind 1, first's value is a CoroutineContext, third supplies a SessionConfig and
 * second a StateSource, and these form a ResetOwner. Each get() call resolves third and, in kind
 * 1, second again.
 */
public final class ProviderFactory4 implements ScopedJobHandle {
    public final byte kind;
    public final ProviderHolder first;
    public final ScopedJobHandle second;
    public final ScopedJobHandle third;

    /**
     * Sets kind 0, with a ProviderHolder in second; get() relies on that for its cast.
     */
    public ProviderFactory4(ProviderHolder firstKey, ProviderHolder contextKey, ScopedJobHandle engineProvider) {
        this.kind = 0;
        this.first = firstKey;
        this.second = contextKey;
        this.third = engineProvider;
    }

    /**
     * Sets kind 1; the parameters arrive in first, third, second order.
     */
    public ProviderFactory4(ProviderHolder first, ScopedJobHandle third, ScopedJobHandle second) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ScopedJobHandle second = this.second;
        ScopedJobHandle third = this.third;
        ProviderHolder first = this.first;
        switch (kind) {
            case 0: {
                Context context = (Context) first.value;
                // This cast succeeds only when second is a ProviderHolder, which the first
                // constructor ensures.
                CoroutineContext coroutineContext = (CoroutineContext) ((ProviderHolder) second).value;
                StoreCodec codec = (StoreCodec) third.get();
                // Null checks on all three inputs before the store and its callbacks are built.
                context.getClass();
                coroutineContext.getClass();
                codec.getClass();
                return StoreFactory.create(codec, new WrappingCallback(new CodecCallback(codec, (byte) 3), (byte) 18),
                        ScopeFactory.create(coroutineContext), new ContextCallback(context, (byte) 6));
            }
            default: {
                CoroutineContext coroutineContext = (CoroutineContext) first.value;
                SessionConfig config = (SessionConfig) third.get();
                StateSource source = (StateSource) second.get();
                return new ResetOwner(coroutineContext, config, source);
            }
        }
    }
}
