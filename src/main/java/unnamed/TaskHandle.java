/*
 * Handle to a task that can be cancelled, checked for completion and disposed.
 */
package unnamed;

public interface TaskHandle {
    void cancel();

    boolean isDone();

    void dispose();
}
