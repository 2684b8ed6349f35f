package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holds the main-thread dispatcher (kotlinx.coroutines' MainDispatcherLoader) and its immediate
 * form, under the names the callers use; DEFAULT is the shared background dispatcher.
 */
public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
    public static final DispatcherHolder main = INSTANCE;
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final MainCoroutineDispatcher MAIN = dispatcher;
    public static final CoroutineDispatcher immediate = dispatcher.getImmediate();
    public static final CoroutineDispatcher mainImmediate = immediate;
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
