/*
 * Builds a SessionsInitializer each time get is called, from two ready values and two nested
 * providers. The values are read from the two holders, while the providers are asked on every
 * call, so each result takes whatever they currently supply.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SessionsInitializerProvider implements ScopedJobHandle {
    public final ProviderHolder firstHolder;
    public final ScopedJobHandle firstProvider;
    public final ProviderHolder secondHolder;
    public final ScopedJobHandle secondProvider;

    public SessionsInitializerProvider(ProviderHolder firstHolder, ScopedJobHandle firstProvider,
                       ProviderHolder secondHolder, ScopedJobHandle secondProvider) {
        this.firstHolder = firstHolder;
        this.firstProvider = firstProvider;
        this.secondHolder = secondHolder;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Each holder value and provider result is cast to the type the constructor needs; a
        // different type fails with ClassCastException.
        ServiceLocator serviceLocator =
                (ServiceLocator) this.firstHolder.value;
        ScopeProvider scopeProvider =
                (ScopeProvider) this.firstProvider.get();
        CoroutineContext executionContext =
                (CoroutineContext) this.secondHolder.value;
        LibProvider libProvider =
                (LibProvider) this.secondProvider.get();
        // Nothing is cached, so each call returns a new SessionsInitializer.
        return new SessionsInitializer(serviceLocator, scopeProvider, executionContext, libProvider);
    }
}
