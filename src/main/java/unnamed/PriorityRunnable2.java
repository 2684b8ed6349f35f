/*
 * Wraps a task and a mode byte; run submits the task, with the completer, to the holder's executor
 * inside a CompletionRunnable whose mode is mapped from that byte.
 */
package unnamed;

public final class PriorityRunnable2 implements Runnable {

	public final byte priority;
	public final ExecutorHolder dispatcher;
	public final Runnable task;
	public final TaggedAdapter completer;

	public PriorityRunnable2(ExecutorHolder dispatcher, Runnable task, TaggedAdapter completer, byte priority) {
		this.priority = priority;
		this.dispatcher = dispatcher;
		this.task = task;
		this.completer = completer;
	}

	@Override
	public void run() {
		// Each mode hands the task to the executor with its own wrapper mode.
		switch (priority) {
		case 0:
			dispatcher.executor.execute(new CompletionRunnable(task, completer, (byte) 0));
			return;
		case 1:
			dispatcher.executor.execute(new CompletionRunnable(task, completer, (byte) 2));
			return;
		}

		// Every byte other than 0 and 1 lands here as mode 1, while 1 itself maps to mode 2.
		dispatcher.executor.execute(new CompletionRunnable(task, completer, (byte) 1));
	}

}
