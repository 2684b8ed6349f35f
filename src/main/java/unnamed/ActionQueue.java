package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects actions and runs them together when flushed. */
public final class ActionQueue {
    private final List<Runnable> actions = new ArrayList<>();
    public boolean flushed;

    public final synchronized void add(Runnable action) {
        actions.add(action);
    }

    public final void flush(boolean all) {
        List<Runnable> pending;
        synchronized (this) {
            flushed = all;
            pending = new ArrayList<>(actions);
            actions.clear();
        }
        for (Runnable action : pending) {
            action.run();
        }
    }
}
