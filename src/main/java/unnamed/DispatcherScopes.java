package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public abstract class DispatcherScopes {
    public static final ContextScope billingScope;
    public static final ContextScope ioScope;
    public static final ContextScope uiScope;

    static {
        // All scopes share this base context and differ only in dispatcher and name. The ui scope
        // uses the immediate main dispatcher, so work started on the main thread runs without
        // being reposted.
        CoroutineContext coroutineContext = CoroutineContexts.create();
        uiScope = CoroutineScopeUtils.scopeOf(CoroutineContextUtils.addContext(coroutineContext, MainDispatcherHolder.dispatcher.immediate).plus(new NamedContextElement("ui")));
        CoroutineScopeUtils.scopeOf(CoroutineContextUtils.addContext(coroutineContext, DefaultDispatcherHolder.dispatcher).plus(new NamedContextElement("cpu")));
        ioScope = CoroutineScopeUtils.scopeOf(CoroutineContextUtils.addContext(coroutineContext, Dispatchers.getIO()).plus(new NamedContextElement("io")));
        CoroutineScopeUtils.scopeOf(CoroutineContextUtils.addContext(coroutineContext, Dispatchers.getIO()).plus(new NamedContextElement("net")));
        billingScope = CoroutineScopeUtils.scopeOf(CoroutineContextUtils.addContext(coroutineContext, DefaultDispatcherHolder.dispatcher).plus(new NamedContextElement("billing")));
    }
}
