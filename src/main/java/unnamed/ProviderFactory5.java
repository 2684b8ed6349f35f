/*
 * A ScopedJobHandle whose get builds a new object on each call, by kind. Kind 0 makes a
 * ContextualProvider from the Context in dependency and the Identifiable returned by provider.
 * Kind 1 makes a LoadEnabledProvider from provider's continuation and the CoroutineContext in
 * dependency. Any other kind builds a shared counter store over a scope of the coroutine context.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory5 implements ScopedJobHandle {
    public final byte kind;
    public final ProviderHolder dependency;
    public final ScopedJobHandle provider;

    public ProviderFactory5(ProviderHolder dependency, ScopedJobHandle provider, byte kind) {
        super();
        this.kind = kind;
        this.dependency = dependency;
        this.provider = provider;
    }

    /**
     * Always selects kind 1, the LoadEnabledProvider branch.
     */
    public ProviderFactory5(ScopedJobHandle provider, ProviderHolder dependency) {
        super();
        this.kind = 1;
        this.provider = provider;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ScopedJobHandle provider = this.provider;
        ProviderHolder holder = this.dependency;
        switch(kind) {
            case 0: {
                Context context = (Context)holder.value;
                // provider.get() is called on every get, so each result wraps whatever provider
                // returns at that moment.
                Identifiable identifiable = (Identifiable)provider.get();
                return new ContextualProvider(context, identifiable);
            }
            case 1: {
                LoadEnabledContinuation continuation = (LoadEnabledContinuation)provider.get();
                CoroutineContext coroutineContext = (CoroutineContext)holder.value;
                return new LoadEnabledProvider(continuation, coroutineContext);
            }
            default: {
                Context context = (Context)holder.value;
                // Here provider must itself be a ProviderHolder holding a CoroutineContext; its
                // get is not called, and any other type throws ClassCastException.
                CoroutineContext coroutineContext = (CoroutineContext)((ProviderHolder)provider).value;
                // Both values must be non-null before the store is built.
                context.getClass();
                coroutineContext.getClass();
                return TypedAdapter.createSharedCounterStore(CameraUtils.FOURTH_INSTANCE, new DelegateHolder2(new FieldValidator(((byte)10)), ((byte)18)), CoroutineScopeUtils.scopeOf(coroutineContext), new LazyValueSupplier(context, (byte)5));
            }
        }
    }
}
