package unnamed;

import kotlin.collections.ArrayDeque;

/** A queue of pending items; DelegateFunction's default branch appends to it. */
public final class TaskQueue {
    public final ArrayDeque queue = new ArrayDeque();
}
