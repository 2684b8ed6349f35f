package unnamed;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread. */
public final class ImmediateExecutor implements Executor {
    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();

    private ImmediateExecutor() {
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
