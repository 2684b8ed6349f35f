/*
 * Linked node pairing a runnable with the executor that runs it. next is mutable so nodes can be
 * chained after creation, and EMPTY holds neither runnable nor executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskNode {
	public static final TaskNode EMPTY = new TaskNode(null, null);
	public final Executor executor;
	public TaskNode next;
	public final Runnable runnable;

	public TaskNode(Runnable runnable, Executor executor) {
		this.runnable = runnable;
		this.executor = executor;
	}
}
