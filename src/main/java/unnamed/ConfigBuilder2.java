package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * MainActivity's sync feedback (SuspendTaskCoroutine case 14): StartupTaskContinuation body 14
 * collects the sync events of viewModel (the app's InboundSyncDispatcher) into ActionHandler kind
 * 1, which reports each finished clipboard sync through callback and then runs task.
 */
public final class ConfigBuilder2 implements StatisticsObserver {
    public final CoroutineScope scope;
    public final Object viewModel;
    public final Function1 inputHandler;
    public final Function1 callback;
    public final Action task;

    public ConfigBuilder2(CoroutineScope scope, InboundSyncDispatcher viewModel, Function1 inputHandler, Function1 callback, Action task) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.inputHandler = inputHandler;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final Object getViewModel() {
        return this.viewModel;
    }
}
