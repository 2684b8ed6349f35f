/*
 * Adapts a TaskRunner to the Controllable interface; the runner is fixed at construction and may
 * not be null.
 */
package unnamed;

// Delegates start/stop to a wrapped TaskRunner
public final class ForwardingTask implements Controllable {
    public final TaskRunner task;

    public ForwardingTask(TaskRunner task) {
        if (task == null) throw new NullPointerException();
        this.task = task;
    }

    @Override
    public final void start() {
        task.start();
    }

    @Override
    public final void stop() {
        task.stop();
    }
}
