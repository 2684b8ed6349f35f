/*
 * Singly linked node that pairs a task with the executor it runs on. EMPTY is a shared node with
 * neither, and next can be set to chain nodes.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerNode {
    public static final ListenerNode EMPTY = new ListenerNode();
    public final Executor executor;
    public ListenerNode next;
    public final Runnable task;

    public ListenerNode(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }

    public ListenerNode() {
        this.task = null;
        this.executor = null;
    }
}
