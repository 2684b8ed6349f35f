package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final mg1 dispatcher;

    public DispatchingExecutor(mg1 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        mg1 dispatcher = this.dispatcher;
        b42 context = b42.X;
        if (Dispatch.needsDispatch(dispatcher, context)) {
            Dispatch.dispatch(dispatcher, context, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
