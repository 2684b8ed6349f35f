/*
 * Lazily attaches one coroutine scope to a view model's closeable store under a fixed key. The
 * scope is created under a shared lock, so every caller gets the same instance, and the store
 * keeps it as a closeable. A null check walks the first length slots of an array and reports the
 * index of the first null slot it finds.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.SupervisorKt;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ViewModelScopes {

    public static final CollectionOpenRuleManager LOCK = new CollectionOpenRuleManager((byte) 27);

    public static final ViewModelScope getViewModelScope(CloseableStore viewModel) {
        ViewModelScope scope;
        // The lookup and the insert run under one lock, so two threads cannot both find null and
        // add separate scopes.
        synchronized (LOCK) {
            scope = (ViewModelScope) viewModel.getCloseable(
                    "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context;
                try {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    context = DispatcherHolder.main.immediate;
                } catch (NotImplementedError | IllegalStateException ignored) {
                    // No main dispatcher available: fall back to an empty context.
                    context = EmptyCoroutineContext.INSTANCE;
                }
                // A SupervisorJob with no parent roots the scope, so one failing child does not
                // cancel the others.
                scope = new ViewModelScope(context.plus(SupervisorKt.SupervisorJob(null)));
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    public static void checkAllNotNull(int length, Object[] array) {
        for (int index = 0; index < length; index++) {
            if (array[index] == null) {
                // For index 3, the prefix "at index " and the index go to Formats.appendInt; the
                // builder's capacity is the digit count plus 9, the length of that prefix.
                TransportRegistrarFactory.throwNullArgument(
                        Formats.appendInt(index, "at index ", new StringBuilder(String.valueOf(index).length() + 9)));
                // Only the first null slot is reported.
                return;
            }
        }
    }
}
