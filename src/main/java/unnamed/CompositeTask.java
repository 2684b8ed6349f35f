/*
 * Runs two BaseTask instances as one, in order; the finally block runs the second even when the
 * first throws, and that exception then propagates.
 */
package unnamed;

public final class CompositeTask extends BaseTask {
    public final BaseTask first;
    public final BaseTask second;

    public CompositeTask(BaseTask baseTask, BaseTask baseTask2) {
        this.first = baseTask;
        this.second = baseTask2;
    }

    @Override // unnamed.BaseTask
    public final void run() {
        BaseTask baseTask = this.first;
        BaseTask baseTask2 = this.second;
        try {
            baseTask.run();
        } finally {
            baseTask2.run();
        }
    }
}
