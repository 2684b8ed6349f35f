/*
 * Runs a wrapped task in a way chosen by priority. The modes are: at background thread priority,
 * with failures logged instead of thrown, directly, queued on a shared deque, or after installing
 * a fresh deque.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public final class PriorityRunnable implements Runnable {
    public final byte priority;
    public final Runnable task;

    public PriorityRunnable(Runnable task, byte priority) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.priority) {
            case 0: {
                // 10 is Android's THREAD_PRIORITY_BACKGROUND, and it stays set on the thread after
                // the task returns.
                android.os.Process.setThreadPriority(10);
                this.task.run();
                break;
            }
            case 1: {
                try {
                    this.task.run();
                } catch (Exception e) {
                    android.util.Log.e("Executor", "Background execution failure.", e);
                }
                break;
            }
            case 2:
            case 3: {
                this.task.run();
                break;
            }
            case 4: {
                Deque<Runnable> deque = (Deque<Runnable>) ThreadQueues.CURRENT.get();
                ArgumentChecks2.checkNotNull(deque);
                deque.add(this.task);
                // Only the call that finds the deque otherwise empty drains it; a task added while
                // another runs just waits. Example: A runs and submits B, the deque size becomes 2
                // and B's call returns. After A finishes, removeFirst then peekFirst yields B,
                // which runs next.
                if (deque.size() <= 1) {
                    Runnable next = this.task;
                    do {
                        next.run();
                        deque.removeFirst();
                        next = deque.peekFirst();
                    } while (next != null);
                }
                break;
            }
            default: {
                // Case 4 relies on the deque set here, and checkNotNull rejects a missing one.
                ThreadQueues.CURRENT.set(new ArrayDeque<Runnable>());
                this.task.run();
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.priority) {
            case 2: {
                return this.task.toString();
            }
        }
        return super.toString();
    }
}
