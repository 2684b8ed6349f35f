/*
 * Wraps a Runnable as a coroutine scheduler Task. The submission time and blocking flag go to
 * Task, and run forwards to the wrapped Runnable.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;

public final class RunnableTask2 extends Task {
    public final Runnable runnable;

    public RunnableTask2(Runnable runnable, long time, boolean blocking) {
        super(time, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    /**
     * Builds "Task[", the runnable's class name, "@", its hex address, the submission time, then
     * passes Formats.finish "Blocking" when taskContext is true, otherwise "Non-blocking", and the
     * closing bracket.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        Runnable r = this.runnable;
        sb.append(r.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStringsKt.getHexAddress(r));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        return Formats.finish(sb, this.taskContext ? "Blocking" : "Non-blocking", ']');
    }
}
