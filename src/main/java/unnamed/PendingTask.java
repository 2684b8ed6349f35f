/*
 * Mutable record for one pending task. Its id, items and request are fixed, and it starts in
 * TouchMode.Pending with its own new ClipQueue; progress, retry count and the active flag start at
 * zero or false.
 */
package unnamed;

public final class PendingTask {

    public final int id;
    public boolean isActive;

    public final MultiLambda pendingItems;
    public float progress;
    public float secondaryProgress;

    public final Action request;
    public int retryCount;

    public TouchMode state;

    public final ClipQueue queue;

    public PendingTask(int i, MultiLambda pendingItems, Action listener) {
        this.id = i;
        this.pendingItems = pendingItems;
        this.request = listener;
        this.state = TouchMode.Pending;
        this.queue = new ClipQueue();
    }
}
