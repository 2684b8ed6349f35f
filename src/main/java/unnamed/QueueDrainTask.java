package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Waits on the holder's reference queue and hands each collected resource reference back to the
 * holder (onResourceReleased); it stops when its thread is interrupted.
 */
public final class QueueDrainTask implements Runnable {
    public final MultiServiceHolder holder;
    public final byte kind;

    public QueueDrainTask(MultiServiceHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        ReferenceQueue queue = (ReferenceQueue) holder.store;
        while (!Thread.currentThread().isInterrupted()) {
            try {
                holder.onResourceReleased((ResourceWeakReference) queue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
